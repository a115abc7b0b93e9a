import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Stand-in for the UI toolkit's resource file of themes. Its packed format is not known, so it
 * reads a resource of plain key=value settings as one theme, named by the resource's path.
 */
public class bq {

	private final String path;
	private final Properties settings = new Properties();

	private bq(String path) {
		this.path = path;
	}

	public static bq a(String path) throws IOException {
		InputStream in = bq.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException(path + " not found");
		}
		bq resources = new bq(path);
		resources.settings.load(in);
		in.close();
		return resources;
	}

	public String[] a_2() {
		return new String[] { path };
	}

	public Hashtable a_4(String theme) {
		return path.equals(theme) ? settings : null;
	}
}
