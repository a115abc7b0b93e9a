import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service's loader; it reaches no ad server. The ad is the local file named by
 * the system property "ad": a .png file is an image ad, any other file a text ad. Without the
 * property or the file there is no ad, as without a connection.
 */
public class p {

	private MIDlet midlet;
	private File file;

	public p(int zone, int type, MIDlet midlet) {
		this.midlet = midlet;
	}

	public al a() {
		file = new File(System.getProperty("ad", ""));
		if (!file.isFile()) {
			return null;
		}
		try {
			if (file.getName().endsWith(".png")) {
				InputStream in = new FileInputStream(file);
				try {
					return new al("image", Image.createImage(in));
				} finally {
					in.close();
				}
			}
			return new al("text", new String(Files.readAllBytes(file.toPath()), "UTF-8").trim());
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The user clicked the ad: asks the phone to open its address.
	 */
	public void a_2() {
		try {
			midlet.platformRequest(file.toURI().toString());
		} catch (ConnectionNotFoundException e) {
		}
	}

	public void b() {
		midlet = null;
		file = null;
	}
}
