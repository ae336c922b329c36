import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure7 implements ActionListener {

	final Okno okno;

	OknoClosure7(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (int i = 0; i < 15; i++) {
			PravyPanelOkna.otazkyCH[i].setSelected(false);
		}
	}
}
