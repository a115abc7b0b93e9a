/*
 * Runs the Barcode MIDlet in MicroEmulator without a display and checks its screens by polling the
 * current lcdui Displayable. Each test sets the "ad" system property, which p reads as a local
 * text or .png ad, then starts the MIDlet and fires menu commands by label through the emulator's
 * display access. bt hands commands to the listener on a new thread, so tests wait for each screen
 * change with await. aa.display is the shared static Display, which the tests read directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/** Starts Barcode in MicroEmulator without a display and fires commands as the phone's menu does. */
public class BarcodeTest {

	/**
	 * Its name does not end in .png, so p loads it as a text ad.
	 */
	private static final String AD = "stubs/ad.txt";

	private static MIDlet start(String ad) {
		System.setProperty("ad", ad);
		// Clearing the previous test's Display keeps current() at null until the new MIDlet calls
		// aa.a, so no await can match a stale screen.
		aa.display = null;
		Headless.main(new String[] { "--appclassloader", "system", "Barcode" });
		return MIDletBridge.getCurrentMIDlet();
	}

	private static Displayable current() {
		return aa.display == null ? null : aa.display.getCurrent();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls at most 200 times, 50 ms apart, so about 10 seconds; the final assert turns a
		// timeout into a test failure.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Passing the previous form waits for a new instance; null accepts any form already on screen.
	 */
	private static Form awaitForm(Displayable not) throws InterruptedException {
		await(() -> current() instanceof Form && current() != not);
		return (Form) current();
	}

	/**
	 * Returns every label in the current screen's command order and fires each command whose label
	 * matches; with a null label it only lists, since equals(null) is false.
	 */
	private static List<String> fire(String label) {
		DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
		List<String> labels = new ArrayList<>();
		for (Object ui : (Vector<?>) access.getCurrentUI().getCommandsUI()) {
			Command command = ((CommandUI) ui).getCommand();
			labels.add(command.getLabel());
			if (command.getLabel().equals(label)) {
				access.commandAction(command, access.getCurrent());
			}
		}
		return labels;
	}

	private static Form show(String code) throws InterruptedException {
		Form entry = awaitForm(null);
		((TextField) entry.get(2)).setString(code);
		fire("Show");
		return awaitForm(entry);
	}

	/** Checks the dialog and waits until it goes, not before its 5 seconds. */
	private static void dialog(String title, String text) throws InterruptedException {
		await(() -> current() instanceof Alert);
		Alert dialog = (Alert) current();
		// Joining title and text checks both in one comparison.
		assertEquals(title + text, dialog.getTitle() + dialog.getString());
		long shown = System.currentTimeMillis();
		await(() -> current() != dialog);
		// The dialog must stay up for more than 4 seconds, so an early dismissal fails.
		assertTrue(System.currentTimeMillis() - shown > 4000);
	}

	private static String text(Form form, int index) {
		// Throws ClassCastException if the item at that index is not a StringItem.
		return ((StringItem) form.get(index)).getText();
	}

	@Test
	public void startShowsEntryFormWithTextAd() throws Exception {
		start(AD);
		Form entry = awaitForm(null);
		assertEquals("Barcode Reader", entry.getTitle());
		ImageItem ad = (ImageItem) entry.get(0);
		assertEquals("Sample ad: fresh coffee, 20% off", ad.getLabel());
		assertNull(ad.getImage());
		assertEquals("Enter first three digits of barcode:", text(entry, 1));
		assertEquals("", ((TextField) entry.get(2)).getString());
		assertEquals(List.of("Click ad", "Exit", "Show", "About"), fire(null));
	}

	@Test
	public void startShowsImageAd() throws Exception {
		File png = File.createTempFile("image", ".png");
		png.deleteOnExit();
		// A 40 by 10 image; a width of 40 on screen shows the image ad was used.
		ImageIO.write(new BufferedImage(40, 10, BufferedImage.TYPE_INT_RGB), "png", png);
		start(png.getPath());
		assertEquals(40, ((ImageItem) awaitForm(null).get(0)).getImage().getWidth());
	}

	@Test
	public void startWithoutAdShowsErrorAndQuits() throws Exception {
		// Runs on its own thread because, without an ad, starting shows a modal dialog whose y()
		// blocks until it is dismissed.
		Thread host = new Thread(() -> start(AD + ".missing"));
		host.start();
		await(() -> current() instanceof Alert);
		long shown = System.currentTimeMillis();
		assertEquals("No internet connection avilable", ((Alert) current()).getString());
		host.join();
		assertTrue(System.currentTimeMillis() - shown > 4000);
		// After the dialog the MIDlet has quit, so the current MIDlet is no longer Barcode.
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Barcode);
	}

	@Test
	public void showNamesCountryAndBackGivesFreshEntryForm() throws Exception {
		start(AD);
		Form result = show("045");
		assertEquals("This product is made in:", text(result, 0));
		assertEquals("Japan", text(result, 1));
		// The result form has only the Back command.
		assertEquals(List.of("Back"), fire("Back"));
		assertEquals("", ((TextField) awaitForm(result).get(2)).getString());
	}

	@Test
	public void prefixesMatchByRangeAndWholeNumber() throws Exception {
		start(AD);
		String[][] cases = { { "4", "USA & Canada" }, { "471", "Taiwan" },
				{ "955", "Malaysia" },
				{ "977", "International Standard Serial Number for Periodicals (ISSN)" },
				{ "978", "International Standard Book Numbering (ISBN)" } };
		for (String[] c : cases) {
			Form result = show(c[0]);
			assertEquals(c[1], text(result, 1));
			fire("Back");
			// Without this wait, the next show would call awaitForm(null) and could take the
			// result form still on screen for the entry form.
			awaitForm(result);
		}
	}

	/** Shows the code, checks the error dialog, then the fresh entry form after it. */
	private static void showError(String code, String message) throws InterruptedException {
		start(AD);
		Form entry = awaitForm(null);
		((TextField) entry.get(2)).setString(code);
		fire("Show");
		dialog("Error", message);
		assertEquals("", ((TextField) awaitForm(entry).get(2)).getString());
	}

	@Test
	public void unknownCodeShowsNotFound() throws Exception {
		showError("500", "Code not found");
	}

	@Test
	public void lettersShowInputError() throws Exception {
		showError("12a", "Barcode entered incorrectly");
	}

	@Test
	public void aboutReturnsToFormOnScreen() throws Exception {
		start(AD);
		Form entry = awaitForm(null);
		fire("About");
		dialog("About", "Author:\nJohn Sample.\nsample.example\nsample@mail.example");
		// About brings back the same form instance, unlike an error, which leads to a new entry
		// form.
		assertSame(entry, current());
	}

	@Test
	public void clickAdAsksPhoneToOpenAd() throws Exception {
		// Vector is synchronized, because the emulator's message listener may add from another
		// thread.
		List<String> asked = new Vector<>();
		Message.addListener((level, title, text, error) -> asked.add(text));
		start(AD);
		awaitForm(null);
		fire("Click ad");
		// Matches the URI that p.a_2 builds from the ad file.
		String url = new File(AD).toURI().toString();
		await(() -> asked.contains("MIDlet requests that the device handle the following URL: " + url));
	}

	@Test
	public void exitDestroysMidlet() throws Exception {
		MIDlet barcode = start(AD);
		awaitForm(null);
		fire("Exit");
		// The emulator drops the MIDlet's context once it has been destroyed.
		await(() -> MIDletBridge.getMIDletContext(barcode) == null);
	}
}
