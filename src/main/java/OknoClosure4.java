import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure4 implements ActionListener {

	final Okno okno;

	OknoClosure4(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		okno.stredniPanel();
		okno.validate();
	}
}
