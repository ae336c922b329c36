import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StredniPanelClosure implements ActionListener {

    final StredniPanel stredniPanel;

    StredniPanelClosure(StredniPanel stredniPanel) {
        this.stredniPanel = stredniPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }
}
