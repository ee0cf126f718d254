// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import anywheresoftware.b4a.keywords.Common;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

/** The frames of a GIF and each frame's delay, decoded by the JDK's GIF reader. */
public class GifDecoder {
	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private final ArrayList<Integer> delays = new ArrayList<Integer>();

	public void Load(String dir, String fileName) throws IOException {
		DisposeFrames();
		ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
		try (InputStream in = Common.File.OpenInput(dir, fileName); ImageInputStream iis = ImageIO.createImageInputStream(in)) {
			reader.setInput(iis);
			for (int i = 0, n = reader.getNumImages(true); i < n; i++) {
				BufferedImage img = reader.read(i);
				int w = img.getWidth(), h = img.getHeight();
				frames.add(Bitmap.createBitmap(img.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
				IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
				IIOMetadataNode control = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
				delays.add(control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime")) * 10);
			}
		} finally {
			reader.dispose();
		}
	}

	public void DisposeFrames() {
		frames.clear();
		delays.clear();
	}

	public int getFrameCount() {
		return frames.size();
	}

	public Bitmap Frame(int index) {
		return frames.get(index);
	}

	/** In milliseconds. */
	public int Delay(int index) {
		return delays.get(index);
	}
}
