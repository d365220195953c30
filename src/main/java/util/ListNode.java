package util;

import java.util.ArrayList;

public class ListNode {
    public final ArrayList items = new ArrayList();

    // A visitor that may enter the list gets the list, then each item in order.
    public void accept(ListVisitor visitor) {
        if (!visitor.canVisit(this)) return;
        visitor.visitList(this);
        for (Object item : this.items) visitor.visitItem((ItemNode) item);
    }
}
