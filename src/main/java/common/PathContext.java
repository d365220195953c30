package common;

import java.util.ArrayList;

/** The path being drawn and the sinks that record it. */
public class PathContext {
   public final ArrayList<PathSink> recorders = new ArrayList<>();
}
