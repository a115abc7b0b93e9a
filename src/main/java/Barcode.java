/*
 * A small barcode prefix lookup application built as a MIDlet, with an ad banner. On start it
 * applies a theme resource and fetches an ad, then quits if no ad comes back. Otherwise it shows
 * an entry form. The Show command parses the typed digits into an int and maps them to a label in
 * the shared country field, which secondform then displays. The ad fields are filled once by
 * Banner before any form is built, and firstform relies on that order.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Barcode extends MIDlet implements bf {

	/**
	 * Text field on the entry form; a new one replaces it each time firstform runs, and Show reads
	 * its current text.
	 */
	private ca codeField;
	/**
	 * Result of the last Show lookup, read by secondform; null means no prefix matched.
	 */
	private String country;
	/**
	 * Ad payload converted from an Image; it stays null when the ad is text.
	 */
	private by adImage;
	private p adLoader;
	private al ad;
	/**
	 * Ad payload when its type is anything other than "image"; only one of adImage and adText is
	 * set.
	 */
	private String adText;

	// Defining commands
	private aw exitCommand = new aw("Exit");
	private aw showCommand = new aw("Show");
	private aw backCommand = new aw("Back");
	private aw aboutCommand = new aw("About");
	private aw clickCommand = new aw("Click ad");

	/**
	 * Fetches a single ad through the loader, passing this MIDlet to it. The payload is cast to an
	 * Image or a String depending on the type string. A null ad is left as is for startApp to
	 * test.
	 */
	public void Banner() {
		adLoader = new p(61462, 2, this);
		ad = adLoader.a();
		if (ad != null) {
			if (ad.a_2() != null) {
				if (ad.a().equals("image")) {
					adImage = by.b((Image) ad.a_2());
				} else {
					adText = (String) ad.a_2();
				}
			}
		}
	}

	/**
	 * Builds a dialog with the given title and a centered, read-only multi-line label holding the
	 * message, then shows it.
	 */
	public void DLG(String title, String message) { // Alert dialog
		av reply = new av(1, 5, 0);
		reply.a(false);
		reply.a_13(message);
		bw dialogt = new bw(title);
		dialogt.a(new bv());
		dialogt.a(bo.a(750));
		dialogt.a("Center", reply);
		dialogt.m(0);
		dialogt.a(5000L);
		dialogt.y();
	}

	/**
	 * Same layout as DLG, but with fixed error text and a different value passed to bo.a.
	 */
	public void nointernet() { // Error alert
		av reply = new av(1, 5, 0);
		reply.a(false);
		reply.a_13("No internet connection avilable");
		bw dialogt = new bw("Error");
		dialogt.a(new bv());
		dialogt.a(bo.a(500));
		dialogt.a("Center", reply);
		dialogt.m(0);
		dialogt.a(5000L);
		dialogt.y();
	}


	/**
	 * Must run only after Banner has set ad to a non-null value, because it calls ad.a_2()
	 * directly; startApp exits before reaching here when ad is null.
	 */
	public void firstform() { // First form
		bt f = new bt("Barcode Reader");
		f.b(bo.b(0, false, 1000));
		av label = new av("Enter first three digits of barcode:");
		label.a(false);
		codeField = new ca("");
		codeField.e("123");
		f.a(new cb(2));
		// The ad item gets both the image and the text, and one of them is null. The click command
		// is only added when an ad payload exists.
		if (ad.a_2() != null) {
			g adItem = new g(clickCommand);
			adItem.a(adImage);
			adItem.a_13(adText);
			adItem.d(4);
			f.a_17(adItem);
			f.f(clickCommand);
		}
		f.a_17(label);
		f.a_17(codeField);
		f.f(exitCommand);
		f.f(showCommand);
		f.f(aboutCommand);
		f.a(this);
		f.y();

	}

	/**
	 * A null country means no prefix matched, for example input "-5". In that case the error
	 * dialog is shown and the entry form is rebuilt instead.
	 */
	public void secondform() {
		if (country == null) {
			DLG("Error", "Code not found");
			this.firstform();
			return;
		}

		bt f = new bt("Barcode Reader");
		f.a(new cb(2));
		f.b(bo.b(0, true, 1000));
		br countryl = new br("This product is made in:");
		br countrys = new br(country);
		f.a_17(countryl);
		f.a_17(countrys);
		f.f(backCommand);
		f.a(this);
		f.y();
	}


	/**
	 * aa.a(this) runs first, so the theme and forms below are built after it.
	 */
	public void startApp() {
		aa.a(this);
		try {
			// The first entry listed in the resource file is applied through ag. An IOException is
			// ignored, so the app still starts, just without that theme.
			bq r = bq.a("/light.res");
			ag.a().a(r.a_4(r.a_2()[0]));

		} catch (IOException e) {
		}
		Banner();
		if (ad == null) {
			this.nointernet();
			// The app exits right after showing the error dialog.
			this.destroyApp(false);
			this.notifyDestroyed();
			return;
		}
		this.firstform();
	}

	public void pauseApp() {
	}

	/**
	 * Any exception from releasing the loader is swallowed, so exiting always goes on to
	 * notifyDestroyed.
	 */
	public void destroyApp(boolean unconditional) {
		try {
			adLoader.b();
		} catch (Exception e) {
		}
	}

	/**
	 * Commands are matched by identity against the fields above. Each test is a separate if, so
	 * the branches are checked one after another.
	 */
	public void actionPerformed(ak event) { // Event processing
		final aw command = event.a_2();
		if (command == exitCommand) {
			this.destroyApp(false);
			this.notifyDestroyed();
		}
		if (command == backCommand) {
			this.firstform();
		}
		if (command == clickCommand) {
			adLoader.a_2();
		}
		if (command == aboutCommand) {
			DLG("About",
					"Author:\nJohn Sample.\nsample.example\nsample@mail.example");
		}
		if (command == showCommand) {
			// Reset so an earlier match can't be shown for input that matches nothing.
			country = null;
			try {
				// Leading zeros vanish in parsing: "040" becomes 40 and maps to Germany, while
				// "471" stays 471 and maps to Taiwan. Input that isn't an integer, such as an
				// empty field, throws and is caught below.
				int code = Integer.parseInt(codeField.d());
				if (code >= 0 && code <= 13) {
					country = "USA & Canada";
				}
				if (code >= 20 && code <= 29) {
					country = "In-Store Functions";
				}
				if (code >= 30 && code <= 37) {
					country = "France";
				}
				if (code >= 40 && code <= 44) {
					country = "Germany";
				}
				if (code == 45) {
					country = "Japan";
				}
				if (code == 49) {
					country = "Japan";
				}
				if (code == 46) {
					country = "Russian Federation";
				}
				if (code == 471) {
					country = "Taiwan";
				}
				if (code == 474) {
					country = "Estonia";
				}
				if (code == 475) {
					country = "Latvia";
				}
				if (code == 477) {
					country = "Lithuania";
				}
				if (code == 479) {
					country = "Sri Lanka";
				}
				if (code == 480) {
					country = "Philippines";
				}
				if (code == 482) {
					country = "Ukraine";
				}
				if (code == 484) {
					country = "Moldova";
				}
				if (code == 485) {
					country = "Armenia";
				}
				if (code == 486) {
					country = "Georgia";
				}
				if (code == 487) {
					country = "Kazakhstan";
				}
				if (code == 489) {
					country = "Hong Kong";
				}
				if (code == 50) {
					country = "United Kingdom";
				}
				if (code == 520) {
					country = "Greece";
				}
				if (code == 528) {
					country = "Lebanon";
				}
				if (code == 529) {
					country = "Cyprus";
				}
				if (code == 531) {
					country = "Macedonia";
				}
				if (code == 535) {
					country = "Malta";
				}
				if (code == 539) {
					country = "Ireland";
				}
				if (code == 560) {
					country = "Portugal";
				}
				if (code == 569) {
					country = "Iceland";
				}
				if (code == 57) {
					country = "Denmark";
				}
				if (code == 590) {
					country = "Poland";
				}
				if (code == 594) {
					country = "Romania";
				}
				if (code == 599) {
					country = "Hungary";
				}
				if (code == 600) {
					country = "South Africa";
				}
				if (code == 601) {
					country = "South Africa";
				}
				if (code == 609) {
					country = "Mauritius";
				}
				if (code == 611) {
					country = "Morocco";
				}
				if (code == 613) {
					country = "Algeria";
				}
				if (code == 619) {
					country = "Tunisia";
				}
				if (code == 622) {
					country = "Egypt";
				}
				if (code == 625) {
					country = "Jordan";
				}
				if (code == 626) {
					country = "Iran";
				}
				if (code == 64) {
					country = "Finland";
				}
				if (code >= 690 && code <= 692) {
					country = "690-692: China";
				}
				if (code == 729) {
					country = "Israel";
				}
				if (code == 73) {
					country = "Sweden";
				}
				if (code == 740) {
					country = "Guatemala";
				}
				if (code == 741) {
					country = "El Salvador";
				}
				if (code == 742) {
					country = "Honduras";
				}
				if (code == 743) {
					country = "Nicaragua";
				}
				if (code == 744) {
					country = "Costa Rica";
				}
				if (code == 746) {
					country = "Dominican Republic";
				}
				if (code == 750) {
					country = "Mexico";
				}
				if (code == 759) {
					country = "Venezuela";
				}
				if (code == 76) {
					country = "Switzerland";
				}
				if (code == 770) {
					country = "Colombia";
				}
				if (code == 773) {
					country = "Uruguay";
				}
				if (code == 775) {
					country = "Peru";
				}
				if (code == 777) {
					country = "Bolivia";
				}
				if (code == 779) {
					country = "Argentina";
				}
				if (code == 780) {
					country = "Chile";
				}
				if (code == 784) {
					country = "Paraguay";
				}
				if (code == 785) {
					country = "Peru";
				}
				if (code == 786) {
					country = "Ecuador";
				}
				if (code == 789) {
					country = "Brazil";
				}
				if (code >= 80 && code <= 83) {
					country = "Italy";
				}
				if (code == 84) {
					country = "Spain";
				}
				if (code == 850) {
					country = "Cuba";
				}
				if (code == 858) {
					country = "Slovakia";
				}
				if (code == 859) {
					country = "Czech Republic";
				}
				if (code == 860) {
					country = "Yugloslavia";
				}
				if (code == 869) {
					country = "Turkey";
				}
				if (code == 87) {
					country = "Netherlands";
				}
				if (code == 880) {
					country = "South Korea";
				}
				if (code == 885) {
					country = "Thailand";
				}
				if (code == 888) {
					country = "Singapore";
				}
				if (code == 890) {
					country = "India";
				}
				if (code == 893) {
					country = "Vietnam";
				}
				if (code == 899) {
					country = "Indonesia";
				}
				if (code == 90) {
					country = "Austria";
				}
				if (code == 91) {
					country = "Austria";
				}
				if (code == 93) {
					country = "Australia";
				}
				if (code == 94) {
					country = "New Zealand";
				}
				if (code == 955) {
					country = "Malaysia";
				}
				if (code == 977) {
					country = "International Standard Serial Number for Periodicals (ISSN)";
				}
				if (code == 978) {
					country = "International Standard Book Numbering (ISBN)";
				}
				if (code == 979) {
					country = "International Standard Music Number (ISMN)";
				}
				if (code == 981) {
					country = "Common Currency Coupons";
				}
				if (code == 982) {
					country = "Common Currency Coupons";
				}
				if (code == 99) {
					country = "Coupons";
				}

				// Reached whether or not a code matched; secondform handles the null case.
				this.secondform();
			} catch (Exception e) {
				// This catches bad number text, and also any exception thrown while secondform
				// builds its form.
				this.DLG("Error", "Barcode entered incorrectly");
				this.firstform();
			}
		}
	}

}
