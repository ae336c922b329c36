import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OknoClosure5 extends WindowAdapter {

	final Okno okno;

	OknoClosure5(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(1);
	}
}
