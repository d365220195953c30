package rtf;

import java.util.List;

/** The picture of a shape: its image bytes and their size, which the shape keeps, and the four borders around it. */
public class Scene3D {
    public AutoShape shape;
    public FieldEvaluator evaluator;
    /** Bottom, left, right, top. */
    public final List<BorderLine> borders = List.of(new BorderLine(), new BorderLine(), new BorderLine(), new BorderLine());

    public List<BorderLine> getBorders() {
        return this.borders;
    }

    public PictureSize getSize() {
        return this.shape.imageSize;
    }

    /** Stores the image and reads its size; true once it is stored. */
    public boolean setImage(byte[] image) {
        this.shape.image = image;
        this.shape.imageSize = PictureSize.of(image);
        return true;
    }

    /** True once the picture holds an image. */
    public boolean isEnabled() {
        return this.shape.image != null;
    }

    public byte[] getPicture() {
        return this.shape.image;
    }

    public void setPicture(byte[] picture) {
        this.shape.image = picture;
    }
}
