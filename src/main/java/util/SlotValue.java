package util;

/** A value held in a slot of rtf.ObjectSlots. */
public class SlotValue {
}
