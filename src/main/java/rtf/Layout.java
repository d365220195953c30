package rtf;

/** A node that holds runs. */
public abstract class Layout extends Node {
   public abstract void addRun(RunBox run);
}
