package rtf;

// Writes a field's new result in place of the old one.
public final class FieldResultWriter {
    public static final int[] FLAGS = {};

    // Removes what lies between the result's start and end, then writes copies of the group's
    // nodes before end; a paragraph of the group gives its children.
    public static void write(FieldCollection group, RangeEnd end, FieldResultOptions options, Object extra, InsertOptions insert, int mode) {
        RangeStart start = end.start;
        CompositeNode first = start.getParent();
        CompositeNode last = end.getParent();
        if (first == last) {
            removeBetween(first, start, end);
        } else {
            // The old result spans paragraphs: they are joined into the one holding the start.
            removeBetween(first, start, null);
            removeBetween(first.getParent(), first, last);
            removeBetween(last, null, end);
            while (last.firstChild != null) first.appendChild(last.firstChild);
            last.remove();
        }
        for (Node n = group.firstChild; n != null; n = n.next) insert(n, end);
    }

    private static void insert(Node node, RangeEnd end) {
        if (node instanceof Paragraph) {
            for (Node n = ((Paragraph) node).firstChild; n != null; n = n.next) insert(n, end);
        } else {
            end.getParent().insertBefore(node.copy(true), end, false);
        }
    }

    // Removes the children strictly between from and to; null stands for either end of the list.
    private static void removeBetween(CompositeNode parent, Node from, Node to) {
        Node n = from == null ? parent.firstChild : from.next;
        while (n != null && n != to) {
            Node next = n.next;
            n.remove();
            n = next;
        }
    }
}
