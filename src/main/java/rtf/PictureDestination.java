package rtf;

import common.BinaryWriter;
import common.BitUtil;
import common.ImageFormats;
import common.KeywordIndex;
import common.MathUtil;
import common.MemoryStream;
import common.MetafileConverter;
import common.MetafileImage;
import common.PackedSize;
import common.PhysicalSize;
import common.Strings;

/** Internal class for loading pictures. */

public class PictureDestination extends RtfBaseHandler {

	public static final	int	[]	EXPECTED_TYPE	= { 9 };
	public final	AutoShape	shape;
	// Set when the picture goes to the shape's scene format instead of a property.
	public final	boolean	storeInGroup;
	public	final	FormattingHandler
	fallbackHandler;
	public	boolean	pending;
	// If set then onEnd also completes the current paragraph.
	public	boolean	finishOnEnd;
	public	int	targetKey;
	public	int	picType;
	public	boolean	wasConverted;
	public	int	picWidth;
	public	int	picHeight;
	public	int	picWidthGoal;
	public	int	picHeightGoal;
	public	int	picScaleX;
	public	int	picScaleY;
	public	int	cropLeft;
	public	int	cropRight;
	public	int	cropTop;
	public	int	cropBottom;
	// Values of \wbitmap, \wbmbitspixel, \wbmplanes and \wbmwidthbytes.
	public	boolean	isWbitmap;
	public	int	wbmBitsPixel;
	public	int	wbmPlanes;
	public	int	wbmWidthBytes;
	// Nested picture destinations that are still open.
	public	int	skipCount;
	// Keywords handled here, indexed by position.
	public	static	final	KeywordIndex	PICT_KEYWORDS =
		new	KeywordIndex (new String [] { "\\bin", "\\picw", "\\pich",
			"\\picwgoal", "\\picwGoal",
			"\\pichgoal", "\\pichGoal", "\\picscalex",
			"\\picscaley", "\\piccropl", "\\piccropr",
			"\\piccropt", "\\piccropb", "\\bliptag", "\\brdrl",
			"\\brdrr", "\\brdrt", "\\brdrb", "\\box",
	"\\wbitmap", "\\wbmbitspixel", "\\wbmplanes", "\\wbmwidthbytes"});

	/**
	 * Pictures built with this constructor go to property key, and onEnd leaves them unsized.
	 */
	public PictureDestination (Context ct, AutoShape as, int key) {
		super (ct, 0);
		this.shape	=	as;
		targetKey	=	key;
		storeInGroup	=	false;
		fallbackHandler	=	new	FormattingHandler (ct, 1);
		wasConverted	=	false;
		pending	=	true;
	}
	public PictureDestination (Context ct, AutoShape as, boolean finishOnEnd) {
		super (ct, 0);
		this.shape	=	as;
		this.finishOnEnd	=	finishOnEnd;
		storeInGroup	=	true;
		fallbackHandler	=	new	FormattingHandler (ct, 1);
		pending	=	true;
	}
	@Override
	public final void onControl(AttributeReader tok) {
		Context ct	=	this.context;
		AutoShape as = shape;
		Scene3D	scene	=	as.getSceneFormat ();
		String kw	=	tok.getWord();
		switch (PICT_KEYWORDS.indexOf (kw)) {
			// Binary picture data.
			case	0:
				emitImage (tok.binaryData);
				break;
			// Picture width and height.
			case	1:
				picWidth	=	tok.getParameter();
				break;
			case	2:
				picHeight	=	tok.getParameter();
				break;
			// Picture width and height goal.
			case	3:
			case	4:
				picWidthGoal	=	tok.getParameter();
				break;
			case	5:
			case	6:
				picHeightGoal	=	tok.getParameter();
				break;
			// Picture scale X, Y
			case	7:
				picScaleX	=	tok.getParameter();
				break;
			case	8:
				picScaleY	=	tok.getParameter();
				break;
			// Crop left, right, top, bottom.
			case	9:
				cropLeft	=	tok.getParameter();
				break;
			case	10:
				cropRight	=	tok.getParameter();
				break;
			case	11:
				cropTop	=	tok.getParameter();
				break;
			case	12:
				cropBottom	=	tok.getParameter();
				break;
			case	13:
			{
				// \bliptag
				int	tag	=	tok.getParameter();
				// Values of 0 or less, or 255 or more, are stored as 255, so the stored tag is
				// always 1 to 255.
				if ((tag <= 0) || (tag >= 255))
					as.properties.set (0x101a, 255);
				else
					as.properties.set (0x101a, tag);
			}
			break;
			case	14:
			{
				// \brdrl
				ct.borders.clear();
				// Each border keyword clears the list, so only the last keyword's borders are
				// kept. Index 1 is left, 2 right, 3 top and 0 bottom.
				ct.borders.add (scene.getBorders().get (1));
				break;
			}
			case	15:
			{
				// \brdrr
				ct.borders.clear();
				ct.borders.add (scene.getBorders().get (2));
				break;
			}
			case	16:
			{
				// \brdrt
				ct.borders.clear();
				ct.borders.add (scene.getBorders().get (3));
				break;
			}
			case	17:
			{
				// \brdrb
				ct.borders.clear();
				ct.borders.add (scene.getBorders().get (0));
				break;
			}
			case	18:
			{
				// \box
				ct.borders.clear();
				ct.borders.add (scene.getBorders().get (1));
				ct.borders.add (scene.getBorders().get (2));
				ct.borders.add (scene.getBorders().get (3));
				ct.borders.add (scene.getBorders().get (0));
				break;
			}
			case	19:
			{
				// \wbitmap
				int	bitmapType	=	tok.getParameter();
				// Any bitmap type other than 0 stops parsing with an exception.
				if (bitmapType == 0) {
					// Normal bitmap.
					this.isWbitmap	=	true;
				} else
					throw	new	IllegalStateException ("Don't know how to handle bitmap type other than 0 here.");
				break;
			}
			case	20:
			{
				// \wbmbitspixel
				wbmBitsPixel	=	tok.getParameter();
				break;
			}
			case	21:
			{
				// \wbmplanes
				wbmPlanes	=	tok.getParameter();
				break;
			}
			case	22:
			{
				// \wbmwidthbytes
				wbmWidthBytes	=	tok.getParameter();
				break;
			}
			default:
			{
				// Other keywords go to the fallback handler first.
				if (!this.fallbackHandler.handle (tok))
					this.processToken (tok);
				break;
			}
		}
	}
	@Override
	public final void onText(AttributeReader tok) {
		if (this.getDestination().command.id == 103) {
			byte []	image	=	tok.data();
			// If there was extraneous text then it was plain text
			if ((image.length == 0) && (tok.text.length() > 0)) {
				// Text data.
				String	text	=	Strings.trim (tok.text.toString(), " ");
				ChildNode	textNode	=	null;
				AutoShape	as	=	shape;
				if (Strings.hasText (text))
					textNode	=	new	ChildNode (this.context.document,
					text, as.format.getRunProperties());
				if(textNode != null && shape.hasParent() && shape.isAttached()) {
					shape.getParent().insertNode (textNode, as, false);
				}
			} else
				// Treat it as binary data.
				emitImage (image);
		}
	}
	@Override
	public	final	boolean	tryPropertyFlag (AttributeReader tok) {
		return	false;
	}
	@Override
	public	final	boolean	handleControlWord (AttributeReader tok) {
		return	false;
	}
	@Override
	public	final	boolean	handlesBinaryData() {
		return true;
	}
	@Override
	public final RtfBaseHandler createChild(Command ctl) {
		switch (ctl.id) {
			case	92:
				return	new	NestedDestination (context);
			case	100:
				return	this;
			case	103:
			{
				// A picture nested in destination 100 is counted and closed in onEnd.
				if (this.getDestination().command.id == 100) {
					skipCount++;
					return	this;
				}
				break;
			}
			case	104:
			{
				// Nested shapes get the same picture target.
				int	parentCode	=	this.context.handlerStack.parentEntry().destination.command.id;
				// Under destination 94 the nested shape handler always gets false, whatever
				// finishOnEnd holds.
				if (parentCode == 94) {
					return	new	ShapeHandler (context, shape, false);
				}
				return	new	ShapeHandler (context, shape, !this.finishOnEnd);
			}
		}
		return	null;
	}

	@Override
	public	void	onEnd() {
		// Only finish on the picture destination and when storing into the shape.
		if (this.getDestination().command.id != 103)
			return;
		else if (!storeInGroup)
			return;
		// Close any nested picture counted in createChild first.
		if (skipCount > 0) {
			skipCount--;
			return;
		}
		int	picWidthTwips	=	0;
		int	picHeightTwips	=	0;
		AutoShape as = shape;
		PictureSize	size;
		// Use the goals if both are given, else picw and pich, else the picture's own size.
		if ((picWidthGoal > 0) && (picHeightGoal > 0)) {
			picWidthTwips	=	picWidthGoal;
			picHeightTwips	=	picHeightGoal;
		} else if ((picWidth > 0) && (picHeight > 0) && as.isSceneMirrored() && (EXPECTED_TYPE [0]
				== this.picType)) {
			// picType 9 with picw 2540 gives 25.4 before toInt.
			picWidthTwips	=	MathUtil.toInt (picWidth / 100.0);
			picHeightTwips	=	MathUtil.toInt (picHeight / 100.0);
		} else if (as.isSceneMirrored() && BitUtil.round ((size = as.getSceneFormat().getSize()).width / size.dpiX * 1440.0
					) > 0 && BitUtil.round (size.height / size.dpiY * 1440.0) > 0) {
			// A size in pixels over dpi times 1440 gives twips; 96 pixels at 96 dpi is 1440.
			picWidthTwips	=	BitUtil.round (size.width / size.dpiX * 1440.0);
			picHeightTwips	=	BitUtil.round (size.height / size.dpiY * 1440.0);
		}
		// Default the scale factors unless a converted metafile has no size given.
		if (!this.wasConverted || ((this.picWidthGoal > 0) && (this.picHeightGoal > 0))
				|| ((this.picWidth > 0) && (this.picHeight > 0))) {
			// A missing or non-positive scale means 100 percent.
			this.picScaleX	=	this.picScaleX > 0 ? this.picScaleX : 100;
			this.picScaleY	=	this.picScaleY > 0 ? this.picScaleY : 100;
		}
		// use these twips for size
		picWidthTwips	-=	cropLeft + cropRight;
		picHeightTwips	-=	cropTop + cropBottom;
		// Calculate dimension in points before scaling
		double	picWidthPt	=	picWidthTwips / 20.0;
		double	picHeightPt	=	picHeightTwips / 20.0;
		// Pictures of type 3 that are too large get a fixed size.
		if (this.picType == 3) {
			// Anything over 1638 points on either side becomes 216 by 216 points.
			if ((picWidthPt > 1638) || (picHeightPt > 1638)) {
				picWidthPt	=	216;
				picHeightPt	=	216;
			}
		} else {
			// With both goals given each side is limited on its own.
			if (this.picWidthGoal > 0 && this.picHeightGoal > 0) {
				if (picHeightPt > 1638) {
					picHeightPt	=	as.getSceneFormat().getSize().heightInPoints();
				}
				while (picHeightPt > 1638)
					picHeightPt	/=	2;
				if (picWidthPt > 1638) {
					picWidthPt	=	as.getSceneFormat().getSize().widthInPoints();
				}
				while (picWidthPt > 1638)
					picWidthPt	/=	2;
			} else {
				// Halving both sides keeps the aspect ratio; 4000 by 2000 becomes 1000 by 500
				// after two passes.
				while ((picWidthPt > 1638) || (picHeightPt > 1638)) {
					// Shrink by halves until both sides fit.
					picWidthPt	/=	2;
					picHeightPt	/=	2;
				}
			}
		}
		// Scales are percentages, so 72 points at 150 gives 108.
		long	scaledSize	=	PackedSize.pack (
				(float) (picWidthPt * this.picScaleX / 100.0),
				(float) (picHeightPt * this.picScaleY / 100.0));
		// Shapes with a parent take the size in the parent's coordinates.
		if (as.hasParent())
			scaledSize	=	CoordinateSpaces.toLocal (scaledSize, as.getCoordinateSpace());
		// The low 32 bits of the packed value hold the width as float bits.
		as.setWidth (Float.intBitsToFloat ((int) scaledSize), false);
		as.setHeight (PackedSize.height (scaledSize), false);
		as.updateBounds();
		// Now we have enough to calculate any crop values.
		if (as.isSceneMirrored()) {
			PictureSize	pictureSize	=	as.getSceneFormat().getSize();
			if (pictureSize.hasSize()) {
				int	widthGoal	=	this.picWidthGoal;
				if (widthGoal == 0)
					widthGoal	=	BitUtil.round (pictureSize.width / pictureSize.dpiX * 1440.0);
				int	heightGoal	=	this.picHeightGoal;
				if (heightGoal == 0)
					heightGoal	=	BitUtil.round (pictureSize.height / pictureSize.dpiY * 1440.0);
				// Crops become fractions of the goal; 144 of 1440 twips is 0.1 before toFixed.
				if (this.cropLeft != 0)
					as.properties.set (0x102, MathUtil.toFixed ((double) this.cropLeft / widthGoal));
				if (this.cropRight != 0)
					as.properties.set (0x103, MathUtil.toFixed ((double) this.cropRight / widthGoal));
				if (this.cropTop != 0)
					as.properties.set (0x100, MathUtil.toFixed ((double) this.cropTop / heightGoal));
				if (this.cropBottom != 0)
					as.properties.set (0x101, MathUtil.toFixed ((double) this.cropBottom / heightGoal));
			}
		}
		// Complete the current paragraph if asked to.
		if (finishOnEnd) {
			SectionBuilder builder	=	this.context.builder;
			builder.current();
			builder.closeParagraph();
			builder.closeParagraph();
		}
		// pending is always true after a completed end, whatever emitImage set.
		pending	=	true;
	}
	// Converts the picture data where needed and stores it in the shape.
	public final void emitImage(byte [] image) {
		// Empty data is ignored, and picType keeps its earlier value.
		if (image.length == 0)
			return;
		else
			picType	=	ImageFormats.detectFormat (image);
		// Type 44 data carries a header; read past it and keep the body.
		if (picType == 44) {
			MemoryStream	header	=	new	MemoryStream (image, true);
			try {
				ImageFormats.readHeader (header);
			} finally {
				header.close();
			}
			// Bytes 4 and 5 are read as a little-endian 16-bit count, less one; for example, 0x10
			// and 0x02 give 0x0210 - 1 = 527 bytes.
			int	length	=	(image[4] & 0xff) + ((image[5] & 0xff) << 8) - 1;
			MemoryStream	body	=	new	MemoryStream (image, true);
			body.position	=	header.position;
			try {
				image	=	StreamUtil.readBytes (length, body);
			} finally {
				body.close();
			}
		}
		if (this.isWbitmap) {
			// Convert a RTF windows bitmap that has no header to a DIB.
			byte [] bStart	=	null;
			// 56692.913385826774 is 1440 twips per inch divided by 0.0254 m. With a goal of 1440
			// twips and picWidth 96, this gives about 3779 pixels per metre. A zero goal gives
			// infinity, and the int cast turns it into Integer.MAX_VALUE.
			double	scaleX	=	56692.913385826774 / picWidthGoal;
			int	picWidth	=	this.picWidth;
			int	xPelsPerMeter	=	(int) (scaleX * picWidth);
			double	scaleY	=	56692.913385826774 / picHeightGoal;
			int	picHeight	=	this.picHeight;
			int	yPelsPerMeter	=	(int) (scaleY * picHeight);
			int	wbmPlanes	=	this.wbmPlanes;
			int	wbmBitsPixel	=	this.wbmBitsPixel;
			int	wbmWidthBytes	=	this.wbmWidthBytes;
			// Only one plane at one bit per pixel is converted. Other bit depths return without
			// storing anything.
			if (wbmPlanes != 1)
				throw	new	IllegalStateException ("Expected 1 plane only here.");
			else if ((picHeight < 0) || (wbmWidthBytes < 0)
					|| ((long) picHeight * wbmWidthBytes > image.length))
				throw	new	IllegalStateException ("Bitmap dimensions do not match the picture data.");
			else if (wbmBitsPixel == 1) {
				// Only 1 bit per pixel is supported.
				bStart	=	new	byte [62 + image.length * 2];
				MemoryStream	dis	=	new	MemoryStream (bStart, true);
				try {
					BinaryWriter	outStm	=	new	BinaryWriter (dis, 0);
					// BITMAPFILEHEADER.
					outStm.writeShort ((short) ('B'
						| ('M' << 8)));
					long	bfSize	=	bStart.length;
					// bfSize is the whole buffer, including any room the padding leaves unused.
					outStm.writeInt ((int) (bfSize & 0xffffffff));
					outStm.writeShort ((short) 0);
					outStm.writeShort ((short) 0);
					int	bfOffBits	=	62;
					outStm.writeInt (bfOffBits & 0xffffffff);
					// BITMAPINFOHEADER.
					outStm.writeInt (40);
					outStm.writeInt (picWidth);
					outStm.writeInt (picHeight);
					outStm.writeShort ((short) (((short) wbmPlanes
							) & 0xffff));
					outStm.writeShort ((short) (((short) wbmBitsPixel
							) & 0xffff));
					outStm.writeInt (0 & 0xffffffff);	// Compression type.
					outStm.writeInt (0 & 0xffffffff);	// Image size, 0 when not compressed.
					outStm.writeInt (xPelsPerMeter);
					outStm.writeInt (yPelsPerMeter);
					outStm.writeInt (0);	// clrUsed
					outStm.writeInt (0);	// clrImportant
					// Two colour palette: black and white.
					outStm.writeInt (0);
					// The second palette entry is 0x00FFFFFF, which is white.
					outStm.writeInt (16777215);
					outStm.stream.flush();
					// DIB rows are 32 bit aligned and stored bottom up.
					int	pad	=	BitUtil.countUnits (4,
						wbmWidthBytes) * 4 - wbmWidthBytes;
					// This bounds check keeps every row copy inside bStart before any write.
					if ((pad < 0) || ((long) picHeight * ((long) wbmWidthBytes + pad)
							> (long) bStart.length - bfOffBits))
						throw	new	IllegalStateException ("Bitmap dimensions do not match the picture data.");
					// The last source row is written first, starting right after the 62 header
					// bytes.
					for (int yi = picHeight - 1, pos	=	bfOffBits;
							yi >= 0; --yi) {
						int	line	=	yi * wbmWidthBytes;
						for (int xi = 0; xi < wbmWidthBytes; ++xi) {
							bStart[pos++]	=	image[line + xi];
						}
						for (int xi = 0; xi < pad; ++xi) {
							bStart[pos++]	=	0;
						}
					}
					image	=	bStart;
				} finally {
					dis.close();
				}
			} else
				return;
		} else {
			// Convert metafiles where possible.
			{
				boolean	metaFile	=	true;
				if (!ImageFormats.isWmf (image) && !ImageFormats.isEmf (image)) {
					// Check if it is a meta file. Only do work if it is a meta file.
					MemoryStream dis	=	new	MemoryStream (image, true);
					try {
						metaFile	=	ImageFormats.isMetafile (dis);
					} finally {
						dis.close();
					}
				}
				if (metaFile) {
					MetafileImage	metafile	=	new
					MetafileImage (image);
					byte [] converted = null;
					if (!metafile.isEmpty()) {
						MetafileConverter	converter	=	new	MetafileConverter (new	ConversionSettings
								(null), metafile);
						converter.convert (false, true);
						converted	=	converter.output;
					}
					// If conversion gives no output, the original bytes are kept and wasConverted
					// stays false. This changes how onEnd defaults the scale.
					if (converted != null) {
						wasConverted	=	true;
						image	=	converted;
					}
				}
			}
		}
		// Record the physical display size of the picture.
		if (ImageFormats.isWmf (image)) {
			// With both scales at 100 or below, picw/pich are treated as hundredths of a
			// millimetre at 96 dpi; 2540 gives 96 pixels.
			image	=	ImageFormats.withPhysicalSize (image,
					(picScaleX <= 100) && (picScaleY <= 100) ?
						PhysicalSize.create (BitUtil.round (picWidth / 100.0
						* 96.0 / 25.4), 96.0,
		BitUtil.round (picHeight / 100.0 * 96.0 / 25.4))
		:
		PhysicalSize.create (picWidth, 2540.0,
								picHeight));
		}
		// Either store it as the target property or give it to the shape's scene format.
		if (!storeInGroup) {
			shape.properties.set (this.targetKey, image);
		} else {
			AutoShape as	=	shape;
			if (!as.hasImage())
				pending	=	as.getSceneFormat().setImage (image);
		}
	}
}
