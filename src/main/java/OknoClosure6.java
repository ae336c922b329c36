import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure6 implements ActionListener {

	final Okno okno;

	OknoClosure6(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		okno.stredniPanel();
		okno.validate();
	}
}
