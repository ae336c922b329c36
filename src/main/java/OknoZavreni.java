/*
 * Terminates the process with status 1 when the window is closing.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OknoZavreni extends WindowAdapter {

	final Okno okno;

	OknoZavreni(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(1);
	}
}
