package rtf;

import java.util.List;

/** The picture of a shape: its image bytes, their size, and the four borders around it. */
public class Scene3D {
    public AutoShape shape;
    public FieldEvaluator evaluator;
    public byte[] image;
    public PictureSize size = new PictureSize();
    /** Bottom, left, right, top. */
    public final List<BorderLine> borders = List.of(new BorderLine(), new BorderLine(), new BorderLine(), new BorderLine());

    public List<BorderLine> getBorders() {
        return this.borders;
    }

    public PictureSize getSize() {
        return this.size;
    }

    /** Stores the image and reads its size; true once it is stored. */
    public boolean setImage(byte[] image) {
        this.image = image;
        this.size = PictureSize.of(image);
        return true;
    }

    /** True once the picture holds an image. */
    public boolean isEnabled() {
        return this.image != null;
    }

    public boolean isMirrored() { return isEnabled(); }

    public byte[] getPicture() {
        return this.image;
    }

    public void setPicture(byte[] picture) {
        this.image = picture;
    }
}
