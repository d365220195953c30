package filter;

public interface TextFilter {
    boolean accepts(rtf.Node2 node);
}
