package rtf;

/** A container with the record it was read from. */
public abstract class RecordHolder extends ShapeContainer {
    public Record record;

    public static class Record {
        public LinkInfo linkInfo;

        public LinkInfo getLinkInfo() {
            return this.linkInfo;
        }
    }
}
