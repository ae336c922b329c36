import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure3 implements ActionListener {

	final Okno okno;

	OknoClosure3(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		System.exit(1);
	}
}
