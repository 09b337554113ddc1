/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.ciscavate.cjwizard.pagetemplates.TitledPageTemplate;

/**
 * Muestra las páginas que entrega la fábrica, con los botones Anterior, Siguiente, Finalizar y
 * Cancelar.
 */
public class WizardContainer extends JPanel {

    private static final long serialVersionUID = 20261218L;

    private final PageFactory factory;
    private final TitledPageTemplate template;
    private final WizardSettings settings;
    private final List<WizardPage> path = new ArrayList<>();
    private final List<WizardListener> listeners = new ArrayList<>();
    private final JButton prev = new JButton("< Anterior");
    private final JButton next = new JButton("Siguiente >");
    private final JButton finish = new JButton("Finalizar");
    private final JButton cancel = new JButton("Cancelar");

    public WizardContainer(PageFactory factory, TitledPageTemplate template, WizardSettings settings) {
        this.factory = factory;
        this.template = template;
        this.settings = settings;

        prev.addActionListener(e -> {
            // Going back here only drops the last page and renders the previous one again, so
            // values saved by the dropped page stay in the map, unlike CJWizard, whose container
            // rolls its stacked settings back.
            path.remove(path.size() - 1);
            muestra(path.get(path.size() - 1));
        });
        next.addActionListener(e -> {
            actual().updateSettings(settings);
            WizardPage pagina = factory.createPage(new ArrayList<>(path), settings);
            path.add(pagina);
            muestra(pagina);
        });
        finish.addActionListener(e -> {
            actual().updateSettings(settings);
            listeners.forEach(l -> l.onFinished(new ArrayList<>(path), settings));
        });
        cancel.addActionListener(e -> listeners.forEach(l -> l.onCanceled(new ArrayList<>(path), settings)));

        JPanel botones = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        botones.add(prev);
        botones.add(next);
        botones.add(finish);
        botones.add(cancel);
        setLayout(new BorderLayout());
        add(template, BorderLayout.CENTER);
        add(botones, BorderLayout.SOUTH);

        WizardPage primera = factory.createPage(new ArrayList<>(), settings);
        path.add(primera);
        muestra(primera);
    }

    public void addWizardListener(WizardListener listener) {
        listeners.add(listener);
    }

    private WizardPage actual() {
        return path.get(path.size() - 1);
    }

    private void muestra(WizardPage pagina) {
        pagina.rendering(new ArrayList<>(path), settings);
        template.setPage(pagina);
        prev.setEnabled(path.size() > 1);
        next.setEnabled(pagina.isNextEnabled());
        finish.setEnabled(pagina.isFinishEnabled());
        listeners.forEach(l -> l.onPageChanged(pagina, new ArrayList<>(path)));
        revalidate();
        repaint();
    }

}
