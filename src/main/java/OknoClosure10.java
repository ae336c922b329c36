import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OknoClosure10 extends WindowAdapter {

	final Okno okno;

	OknoClosure10(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(1);
	}
}
