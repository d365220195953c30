package common;

/** A path event; closeFigure is set when the figure is closed. */
public class PathEvent {
   public boolean closeFigure;
}
