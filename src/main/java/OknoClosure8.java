import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure8 implements ActionListener {

	final Okno okno;

	OknoClosure8(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (int i = 0; i < 15; i++) {
			if (PravyPanelOkna.otazkyCH[i].isVisible()) {
				PravyPanelOkna.otazkyCH[i].setSelected(true);
			} else {
				PravyPanelOkna.otazkyCH[i].setSelected(false);
			}
		}
	}
}
