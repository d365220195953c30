package rtf;

public final class StreamUtil {
    /** Up to length bytes from the stream's position; fewer when the stream ends first. */
    public static byte[] readBytes(int length, common.MemoryStream stream) {
        int n = Math.max(0, Math.min(length, stream.buffer.length - stream.position));
        byte[] bytes = java.util.Arrays.copyOfRange(stream.buffer, stream.position, stream.position + n);
        stream.position += n;
        return bytes;
    }
}
