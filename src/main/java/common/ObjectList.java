package common;

/** A list of objects, also seen as util.ItemList and util.ListCollection. */
public final class ObjectList extends java.util.ArrayList<Object> implements util.ItemList, util.ListCollection {
}
