package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas;

import JalneLix.DatosGHCType;
import JalneLix.ProfesorType;
import JalneLix.TareasType;

import com.prirerel.ghc_importar_exportar.modelo.excepciones.CantidadDeCamposIncorrecto;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.EnsenanzaType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.OcupacionType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.FormateadorDeClaves;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.GestorEnsenanzaOcupacion;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.EnsenanzaDesconocida;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.NoSeConocenEnsenanzasParaOcupacion;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.MostrarIconoAlertaEnsenanza;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.VisualizadorEnsenanza;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.VisualizadorOcupacion;
import com.prirerel.utils.CaracteresDeEscapeNoDisponibles;
import com.prirerel.utils.ConID;
import com.prirerel.utils.Conversor;
import com.prirerel.utils.StringUtils;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

/**
 * PageWizard de apoyo que facilita la selección de enseñanza
 * para un elemento cualquiera y da la opción de proporcionar una enseñanza y
 * ocupación generales como respaldo.
 */
public abstract class AsignadorDeEnsenanzaAOcupaciones<T> extends WizardPage
		implements ActionListener {

    /**
     * SUID
     */
    private static final long serialVersionUID = 20230904L;
    /**
     * Comando para los eventos generados por el CheckBox para habilitar las
     * opciones de enseñanza y ocupación generales.
     */
    private static final String CMD_ESTABLECER_OCUPACION
            = "CMD_ESTABLECER_OCUPACION";
    /**
     * Código de la ocupación general por defecto.
     */
    private static final String OCUPACION_GENERAL_POR_DEFECTO
            = "3249481";
    /**
     * Ícono genérico de advertencia escalado a 20x20.
     */
    private static final Icon ICONO_WARNING_ESCALADO = generaIconoEscalado(
            "OptionPane.warningIcon", 20, 20);
    /**
     * Ícono genérico de error escalado a 20x20.
     */
    private static final Icon ICONO_ERROR_ESCALADO = generaIconoEscalado(
            "OptionPane.errorIcon", 20, 20);
    /**
     * Re-utilizamos la misma instancia de VisualizadorEnsenanza todas las veces
     * que se necesita.
     */
    private static final ListCellRenderer<Object> VISUALIZADOR_ENSENANZA
            = new VisualizadorEnsenanza();
    /**
     * Nos indica si está todo listo o tenemos que cortar el flujo.
     */
    private JLabel txtMensaje;
    /**
     * Panel que agrupa, por cada elemento, su label, el combobox de enseñanzas
     * y su icono de alerta.
     */
    private JPanel panelElementos;
    /**
     * Para los layouts de panelElementos.
     */
    private GroupLayout glElementos;
    /**
     * Para los layouts de panelElementos.
     */
    private GroupLayout.ParallelGroup glElementosH;
    /**
     * Para los layouts de panelElementos.
     */
    private GroupLayout.SequentialGroup glElementosV;
    /**
     * Se genera en rendering y es una listado de comboboxes, uno por
     * cada elemento.
     */
    private JComboBox<EnsenanzaType>[] ensenanzas;
    /**
     * Lista de códigos de las enseñanzas del centro.
     */
    private List<String> ensenanzasDelCentro;
    /**
     * Se genera en rendering y es una listado de iconos que se
     * activarán en caso de que la enseñanza, y su ocupación asociada, no
     * correspondan.
     */
    private JLabel[] iconosEnsenanza;
    /**
     * Se genera en rendering y es una listado de códigos de los
     * elementos que vienen en el GHC.
     */
    private String[] elementos;
    /**
     * Datos cargados del GHC.
     */
    protected DatosGHCType datosGHC = null;
    /**
     * Datos de ITACA del centro.
     */
    protected DatosCentroType datosITACA = null;
    /**
     * Tareas, se cargan de datosGHC.
     */
    private Map<String, TareasType> cacheTareas;
    /**
     * Ocupaciones que hay en ITACA.
     */
    private Map<Long, OcupacionType> cacheOcupaciones;
    /**
     * Asociaciones de tareas por su nombre con el código de la ocupación en
     * ITACA, obtenido de las claves de sincronización con FormateadorDeClaves.
     */
    private Map<String, String> ocupacionesDeTareas;
    /**
     * Al marcarse implica que hay que activar/desactivar los comboboxes
     * correspondientes.
     */
    private JCheckBox chkEstablecerOcupacionGeneral;
    /**
     * Lista de ocupaciones posibles.
     */
    private JComboBox<OcupacionType> cbOcupacionGeneral;
    /**
     * Lista de ensenanzas posibles, la misma utilizada para todos los
     * elementos.
     */
    private JComboBox<EnsenanzaType> cbEnsenanzaGeneral;
    /**
     * Icono que se activa en caso de que la ensenanza general y la ocupación
     * general, no correspondan.
     */
    private JLabel iconoGeneral;
    /**
     * Acción del combobox de enseñanza general que muestra el icono de alerta.
     */
    private MostrarIconoAlertaEnsenanza accionEnsenanzaGeneral;
    /**
     * Claves de sincronización con ITACA de los profesores del GHC, por su
     * nombre, guardadas en CONF_SINC_PROFESORES.
     */
    private Map<String, String> clavesSincProfes;
    /**
     * Datos del GHC con los que se calcularon las enseñanzas de los profesores
     * guardadas en CONF_ENSENANZAS_DE_PROFESORES.
     */
    private DatosGHCType datosGHCDeEnsenanzasProfes = null;

    /**
     * Convierte un ícono conocido del UI Manager y lo escala al tamaño deseado.
     *
     * @param clave Clave para buscar el ícono en el gestor del UI Manager.
     * @param ancho Ancho del ícono final.
     * @param alto Alto del ícono final.
     * @return El objeto Icon listo para usar.
     */
    private static Icon generaIconoEscalado (String clave, int ancho, int alto) {
        // An Icon cannot be resized directly, so it is painted at its own size into an ARGB image
        // first. This keeps transparency before the smooth scaling. The key must resolve to an
        // icon in the current look and feel.
        Icon icon = UIManager.getIcon(clave);
        BufferedImage bufferedImage = new BufferedImage(icon.getIconWidth(),
                icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bufferedImage.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return new ImageIcon(bufferedImage.getScaledInstance(ancho, alto,
                Image.SCALE_SMOOTH));
    }

    /**
     * Crea la página con el mensaje, las opciones generales y el panel de
     * elementos.
     *
     * @param title Título/id de la página.
     * @param description Una pequeña descripción.
     */
    public AsignadorDeEnsenanzaAOcupaciones (String title, String description) {
        super(title, description);

        // Null arrays mean no element list has been built yet. updateSettings checks for this.
        ensenanzas = null; // Marca que estaba sin inicializar.
        ensenanzasDelCentro = null;
        elementos = null;

        this.txtMensaje = new JLabel(getMensajeSinEnsenanzas());
        this.cbOcupacionGeneral = new JComboBox<>();
        // The general controls stay disabled until the checkbox is ticked.
        this.cbOcupacionGeneral.setEnabled(false);
        this.cbOcupacionGeneral.setRenderer(new VisualizadorOcupacion());
        this.cbEnsenanzaGeneral = new JComboBox<>();
        this.cbEnsenanzaGeneral.setEnabled(false);
        this.cbEnsenanzaGeneral.setRenderer(new VisualizadorEnsenanza());
        this.iconoGeneral = new JLabel(ICONO_WARNING_ESCALADO);
        this.iconoGeneral.setEnabled(false);
        this.iconoGeneral.setVisible(false);
        this.chkEstablecerOcupacionGeneral = new JCheckBox("<html>Establecer una "
                + "ocupación y enseñanza general para todos los elementos que "
                + "<b>fallen</b>:</html>");
        this.chkEstablecerOcupacionGeneral.setActionCommand(CMD_ESTABLECER_OCUPACION);
        this.chkEstablecerOcupacionGeneral.addActionListener(this);

        this.panelElementos = new JPanel();
        this.glElementos = new GroupLayout(panelElementos);
        this.glElementos.setAutoCreateGaps(true);
        this.glElementos.setAutoCreateContainerGaps(true);
        this.glElementosH = this.glElementos.createParallelGroup();
        this.glElementos.setHorizontalGroup(this.glElementosH);
        this.glElementosV = this.glElementos.createSequentialGroup();
        this.glElementos.setVerticalGroup(this.glElementosV);
        this.panelElementos.setLayout(this.glElementos);

        JScrollPane scrollElementos = new JScrollPane(this.panelElementos);
        scrollElementos.setBorder(BorderFactory.createLoweredBevelBorder());

        GroupLayout gl = new GroupLayout(this);
        gl.setAutoCreateContainerGaps(true);
        gl.setAutoCreateGaps(true);
        gl.setHorizontalGroup(gl.createParallelGroup()
                .addComponent(txtMensaje)
                .addComponent(chkEstablecerOcupacionGeneral)
                .addGroup(gl.createSequentialGroup()
                        .addPreferredGap(chkEstablecerOcupacionGeneral,
                                cbOcupacionGeneral, ComponentPlacement.INDENT)
                        .addGroup(gl.createParallelGroup()
                                .addComponent(cbOcupacionGeneral)
                                .addComponent(cbEnsenanzaGeneral))
                        .addComponent(iconoGeneral)
                )
                .addComponent(scrollElementos)
        );
        gl.setVerticalGroup(gl.createSequentialGroup()
                .addComponent(txtMensaje)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(chkEstablecerOcupacionGeneral)
                .addComponent(cbOcupacionGeneral, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(gl.createParallelGroup()
                        .addComponent(cbEnsenanzaGeneral,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(iconoGeneral, GroupLayout.Alignment.CENTER)
                )
                .addPreferredGap(ComponentPlacement.UNRELATED) // Para que quede separado del panel de elementos.
                .addComponent(scrollElementos)
        );
        setLayout(gl);
    }

    @Override
    public void actionPerformed (ActionEvent evento) {
        // Only the checkbox uses this listener, so only its command is handled.
        switch(evento.getActionCommand()) {
            case CMD_ESTABLECER_OCUPACION:
                boolean activado = chkEstablecerOcupacionGeneral.isSelected();
                cbOcupacionGeneral.setEnabled(activado);
                cbEnsenanzaGeneral.setEnabled(activado);
                iconoGeneral.setEnabled(activado);
                // Toggling the action also toggles the enseñanza combobox, which follows its
                // action. It does not exist until the general options are configured in rendering,
                // which then takes this state from cbOcupacionGeneral.
                if (accionEnsenanzaGeneral != null) {
                    accionEnsenanzaGeneral.setEnabled(activado);
                }
                break;
        }
    }

    /**
     * Carga las cachés de tareas y ocupaciones con los datos de GHC e ITACA.
     */
    private void cargaCachesTareasYOcupaciones (WizardSettings settings) {
        // Carga cache de tareas.
        this.cacheTareas = Conversor.getHashMap(
                this.datosGHC.getTareas().getTarea(),
                new ConID<TareasType, String>() {
                    // Tasks are keyed by name, the same key used by getTareaDeElemento and
                    // CONF_SINC_TAREAS.
                    public String getID (TareasType t) {
                        return t.getNombre();
                    }
                });
        // Cargamos las ocupaciones para poder mostrar su nombre.
        this.cacheOcupaciones = Conversor.getHashMap(
                this.datosITACA.getOcupaciones().getOcupacion(),
                new ConID<OcupacionType, Long>() {
                    // Occupations are keyed by their numeric code, as derived in
                    // obtenOcupacionDeTarea.
                    public Long getID (OcupacionType o) {
                        return o.getCodigo();
                    }
                });
        // Para encontrar ocupación de una tarea.
        Map<String, String> clavesDeTareas = (Map) settings.get("CONF_SINC_TAREAS");
        this.ocupacionesDeTareas = new HashMap<>(clavesDeTareas.size());
        for (Map.Entry<String, String> entry : clavesDeTareas.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            try {
                // Only the first field of the parsed sync key is kept as the occupation code. Keys
                // that fail to parse are skipped, so their tasks fall back to the other sources in
                // obtenOcupacionDeTarea.
                this.ocupacionesDeTareas.put(key,
                        FormateadorDeClaves.stringToOcupacion(val)[0]);
            } catch (CaracteresDeEscapeNoDisponibles disponibles) { }
        }
    }

    /**
     * Configura y da valores a los elementos del panel de control superior.
     *
     * @param ensenanzasDisponibles Enseñanzas a mostrar en el combobox de
     * enseñanza general.
     */
    private void configuraOpcionesGenerales (
            Vector<EnsenanzaType> ensenanzasDisponibles) {

        // The alert icon is hidden until a selection is checked against the occupation.
        this.iconoGeneral.setVisible(false);
        // Cargamos ocupaciones y preseleccionamos la general por defecto.
        Vector<OcupacionType> elementosOcupaciones = new Vector<OcupacionType>(
                this.datosITACA.getOcupaciones().getOcupacion());
        this.cbOcupacionGeneral.setModel(new DefaultComboBoxModel<OcupacionType>(
                elementosOcupaciones));
        String ocupacion = null;

        for (OcupacionType ocupacionCombo : elementosOcupaciones) {
            // Codes are compared as text against the default constant.
            if (ocupacionCombo.getCodigo().toString().equals(OCUPACION_GENERAL_POR_DEFECTO)) {
                this.cbOcupacionGeneral.setSelectedItem(ocupacionCombo);
                ocupacion = OCUPACION_GENERAL_POR_DEFECTO;
                break;
            }
        }

        // The model keeps its own initial selection, which DefaultComboBoxModel sets to the first
        // occupation in the list.
        if (ocupacion == null) { // Si la ocupación general por defecto no existe.
            ocupacion
                =((OcupacionType) this.cbOcupacionGeneral.getSelectedItem()).getCodigo().toString();
        }

        // The listener below reads the fields, so it is added only the first time.
        boolean primeraVez = this.accionEnsenanzaGeneral == null;
        this.accionEnsenanzaGeneral
                = new MostrarIconoAlertaEnsenanza(this.iconoGeneral,
                        ocupacion, ICONO_WARNING_ESCALADO,
                        ICONO_ERROR_ESCALADO);
        this.cbEnsenanzaGeneral.setModel(
                new DefaultComboBoxModel<EnsenanzaType>(
                        ensenanzasDisponibles));
        // setAction makes the combobox follow the enabled state of its action, so the action's
        // state must match the checkbox, as set at the end of this method and in actionPerformed.
        this.cbEnsenanzaGeneral.setAction(this.accionEnsenanzaGeneral);

        // Si cambia podemos forzar que se dispare la acción de MostrarIconoAlertaEnsenanza.
        if (primeraVez) {
            this.cbOcupacionGeneral.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed (ActionEvent e) {
                    OcupacionType ocupacion
                            = (OcupacionType) cbOcupacionGeneral.getSelectedItem();
                    accionEnsenanzaGeneral.setOcupacion(ocupacion.getCodigo().toString());
                    // Selecting the current index again fires the combobox action event without
                    // changing the chosen enseñanza, so the alert icon is recomputed for the new
                    // occupation.
                    cbEnsenanzaGeneral.setSelectedIndex(cbEnsenanzaGeneral.getSelectedIndex());
                }
            });
        }
        // Inicializamos la acción en base a si la ocupación general debería funcionar o no.
        accionEnsenanzaGeneral.setEnabled(cbOcupacionGeneral.isEnabled());
    }

    /**
     * Crea un JLabel con el correspondiente texto, su icono, si lo hay, y
     * alineado al inicio.
     *
     * @param elemento El objeto al que vamos a generar la label.
     * @return Un JLabel con la correspondiente label.
     */
    private JLabel generaLabelElemento (T elemento) {
        String textoLabel, profes;
        Icon icono;
        // The label uses the same occupation lookup as obtenOcupacionDeElemento, so the label and
        // the combobox alert agree.
        TareasType tarea = this.cacheTareas.get(this.getTareaDeElemento(elemento));
        Long idOcupacion = this.obtenOcupacionDeTarea(tarea);
        String nombreOcupacion = null;

        if (idOcupacion != null && cacheOcupaciones.containsKey(idOcupacion)) {
            nombreOcupacion = cacheOcupaciones.get(idOcupacion).getNombreCas();
        }

        List<String> integrantes = this.getIntegrantes(elemento);
        profes = StringUtils.implode(", ", integrantes.toArray(
                new String[integrantes.size()]));
        // The list of members is cut to 15 characters plus "...", at most 18 in total. For
        // example, a 22-character list shows its first 15 characters followed by "...". A list of
        // exactly 18 stays whole.
        if (profes.length() > 18) {
            profes = profes.substring(0, 15) + "...";
        }

        // No occupation could be derived from any source for the task.
        if (idOcupacion == null) {
            textoLabel = String.format("%s - %s - *ocupación desconocida*",
                    profes, this.getIdElemento(elemento));
            icono = ICONO_ERROR_ESCALADO;
        } else if (idOcupacion != null && nombreOcupacion == null) {
            textoLabel = String.format("%s - %s - %s"
                    + " - *ocupación no encontrada*",
                    profes, this.getIdElemento(elemento), idOcupacion);
            icono = ICONO_ERROR_ESCALADO;
        } else {
            textoLabel = String.format("%s - %s - %s - %s", profes,
                    this.getIdElemento(elemento), idOcupacion,
                    nombreOcupacion);
            icono = null;
        }

        return new JLabel(textoLabel, icono, JLabel.LEADING);
    }

    /**
     * Nos proporciona el nombre de la tarea del elemento, con la que se
     * obtiene su ocupación.
     */
    abstract protected String getTareaDeElemento (T elemento);

    /**
     * Identificador del elemento.
     *
     * @return La cadena con el identificador del elemento.
     */
    abstract protected String getIdElemento (T elemento);

    /**
     * El texto que debe preguntarle el asistente al usuario cuando se pueden
     * asignar ocupaciones y enseñanza tanto general como por elemento.
     *
     * @return El texto a mostrar al usuario.
     */
    abstract protected String getMensajeConEnsenanzasYOcupaciones ();

    /**
     * El texto que debe presentarle el asistente al usuario cuando no hay
     * elementos a los que ofrecer ocupaciones ni enseñanzas.
     *
     * @return El texto a mostrar al usuario, bien se puede indicar un motivo o
     * bien es una simple tautología que nos encontramos en un entorno sin
     * ocupaciones o enseñanzas.
     */
    abstract protected String getMensajeSinOcupaciones ();

    /**
     * Un mensaje de bloqueo ideado para el caso en el que estamos en el caso de
     * que estamos en un centro sin enseñanzas por su código ITACA.
     *
     * @return El mensaje a mostrar en caso de que no sea posible asignar
     * enseñanza alguna.
     */
    abstract protected String getMensajeSinEnsenanzas ();

    /**
     * Acción a desarrollar cuando queremos limpiar la zona de visualización de
     * elementos vía lo que sea que los muestre.
     */
    private void limpiaPaneles () {
        // Removing the components and nulling the arrays together keeps updateSettings from
        // reading rows that are no longer shown.
        this.panelElementos.removeAll();
        this.ensenanzas = null;
        this.elementos = null;
        this.iconosEnsenanza = null;
    }

    /**
     * Nos proporciona la forma para obtener el listado de datos de objetos de
     * tipo T.
     *
     * @return El listado de objetos de tipo T.
     */
    abstract protected List<T> obtenListadoElementos ();

    /**
     * Nos ofrece el código de la ocupación de un elemento a partir de su
     * tarea.
     *
     * @param elemento Uno de los objetos de tipo T.
     * @return La ocupación del elemento o null si no tiene o la ocupación
     * proporcionada no es válida.
     */
    private String obtenOcupacionDeElemento (T elemento) {
        TareasType tarea = this.cacheTareas.get(this.getTareaDeElemento(elemento));
        Long ocupacion = this.obtenOcupacionDeTarea(tarea);

        if (ocupacion == null) {
            return null;
        }

        return ocupacion.toString();
    }

    /**
     * Nos ofrece el código de la ocupación a partir de una tarea del GHC.
     *
     * @param tarea La tarea por la queremos obtener su ocupación.
     * @return La ocupación de la tarea o null si ninguna opción ofrece un valor
     * válido.
     */
    private Long obtenOcupacionDeTarea (TareasType tarea) {
        // Sources are tried in order: the sync key of the task, then its export key, then the task
        // name read as a number. The first one that parses wins.
        Long idOcupacion = null;

        if (tarea == null) { // La tarea del elemento no está entre las del GHC.
            return null;
        }

        // Primero intentamos localizar la asociación directamente.
        try {
            // A task without a sync entry passes null to Long.valueOf, which throws
            // NumberFormatException and moves on to the next source.
            idOcupacion = Long.valueOf(
                    this.ocupacionesDeTareas.get(tarea.getNombre()));
        } catch (NumberFormatException ex) { }

        // Si no, se intenta obtener de la clave de exportación de la tarea.
        if (idOcupacion == null) {
            try {
                idOcupacion = Long.valueOf(FormateadorDeClaves
                        .stringToOcupacion(tarea.getClaveDeExportacion())[0]);
            } catch (NumberFormatException | CaracteresDeEscapeNoDisponibles ex) {
            }
        }

        if (idOcupacion == null) {
            try {
                // Nombre de la tarea está como código de ocupación.
                idOcupacion = Long.valueOf(tarea.getNombre());
            } catch (NumberFormatException ex) {
            }
        }

        return idOcupacion;
    }

    @Override
    public void rendering (List<WizardPage> path, WizardSettings settings) {
        super.rendering(path, settings);
        DatosCentroType datosITACA
                = (DatosCentroType) settings.get("CONF_DATOS_ITACA");
        DatosGHCType datosGHC
                = (DatosGHCType) settings.get("CONF_DATOS_GHC");

        // Returns only while neither file has been loaded. Once either exists, the page is built
        // or cleared.
        if (this.datosGHC == null && datosGHC == null
                && this.datosITACA == null && datosITACA == null) { // Sin datos todavía.
            return;
        }

        // Compare before overwriting the fields. Only the same instances count as the same data,
        // and only then are earlier choices restored at the end of this method, so a reloaded GHC
        // or ITACA file starts from the automatic choices again.
        boolean mismosDatos = this.datosGHC == datosGHC && this.datosITACA == datosITACA;
        this.datosGHC = datosGHC;
        this.datosITACA = datosITACA;

        // Each early return clears the panels first, leaving ensenanzas null, so updateSettings
        // removes the stored keys.
        if (!this.tieneListadoDeElementos()) { // Nada que recordar.
            this.limpiaPaneles();
            this.txtMensaje.setText(this.getMensajeSinOcupaciones());
            return;
        }

        // Without enseñanzas there is nothing to offer in any combobox, so no row is built.
        if (datosITACA.getEnsenanzas() == null
                || datosITACA.getEnsenanzas().getEnsenanza().isEmpty()) { // Sin enseñanzas.
            this.limpiaPaneles();
            this.txtMensaje.setText(this.getMensajeSinEnsenanzas());
            return;
        }

        // Pues entonces, todo preparado para hoy; lo primero, limpieza.
        this.limpiaPaneles();
        this.cargaCachesTareasYOcupaciones(settings);
        this.txtMensaje.setText(this.getMensajeConEnsenanzasYOcupaciones());

        // Listado de ensenanzas.
        Vector<EnsenanzaType> elementosComboBox;
        elementosComboBox = new Vector<>(
                datosITACA.getEnsenanzas().getEnsenanza().size());
        // The codes are kept apart from the combobox items to pass to GestorEnsenanzaOcupacion as
        // the centre's allowed enseñanzas.
        this.ensenanzasDelCentro = new ArrayList<>();
        for (EnsenanzaType ensenanza : datosITACA.getEnsenanzas().getEnsenanza()) {
            elementosComboBox.addElement(ensenanza);
            this.ensenanzasDelCentro.add(ensenanza.getEnsenanza());
        }
        // The general options are configured before the element rows, with the same list of
        // enseñanzas.
        this.configuraOpcionesGenerales(elementosComboBox);

        // Construimos la lista a prueba.
        List<T> elementosGHC = this.obtenListadoElementos();
        int i = 0;
        // The three arrays are filled with the same index i. Position i of elementos, ensenanzas
        // and iconosEnsenanza always refers to the same element, and updateSettings relies on
        // that.
        this.ensenanzas = new JComboBox[elementosGHC.size()];
        this.elementos = new String[this.ensenanzas.length];
        this.iconosEnsenanza = new JLabel[this.ensenanzas.length];
        for (T elemento : elementosGHC) {
            JLabel lblElemento = this.generaLabelElemento(elemento);
            this.elementos[i] = this.getIdElemento(elemento);
            // Each element gets its own model so that each one keeps its own selection.
            this.ensenanzas[i] = new JComboBox<>(
                    new DefaultComboBoxModel<EnsenanzaType>(elementosComboBox));
            this.ensenanzas[i].setRenderer(VISUALIZADOR_ENSENANZA);
            this.iconosEnsenanza[i] = new JLabel(ICONO_WARNING_ESCALADO);
            this.iconosEnsenanza[i].setVisible(false);

            String ocupacionElemento = this.obtenOcupacionDeElemento(elemento);
            // The action is attached before the automatic selection below, so that selection, or
            // the fallback to index 0, already fires it and shows the right alert icon.
            this.ensenanzas[i].setAction(new MostrarIconoAlertaEnsenanza(
                    this.iconosEnsenanza[i], ocupacionElemento,
                    ICONO_WARNING_ESCALADO, ICONO_ERROR_ESCALADO
            ));

            // If no enseñanza could be chosen automatically, the first one of the centre is used.
            if (!this.seleccionaEnsenanzaAdecuada(settings, i, elemento,
                    ocupacionElemento)) {
                // Index 0 is valid because the centre has at least one enseñanza, as checked
                // above.
                this.ensenanzas[i].setSelectedIndex(0);
            }

            this.glElementosH.addGroup(this.glElementos.createSequentialGroup()
                    .addComponent(lblElemento)
                    .addComponent(this.ensenanzas[i])
                    .addComponent(this.iconosEnsenanza[i])
            );

            this.glElementosV.addGroup(this.glElementos.createParallelGroup()
                    .addComponent(lblElemento, GroupLayout.Alignment.CENTER)
                    .addComponent(this.ensenanzas[i], GroupLayout.Alignment.CENTER,
                            GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE,
                            GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.iconosEnsenanza[i], GroupLayout.Alignment.CENTER)
            );
            i++;
        }

        // Runs after every combobox exists, and overrides the automatic choices with the ones
        // saved earlier.
        if (mismosDatos) {
            this.cargaElementosAnteriores(settings);
        }
    }

    /**
     * Elige la enseñanza correspondiente al elemento en base a las enseñanzas
     * que imparten los profesores y la ocupación del elemento, seleccionándola
     * en su combobox correspondiente.
     *
     * @param settings Datos cargados del asistente.
     * @param i Índice del combobox de ensenanzas con el que se debe trabajar.
     * @param elemento Elemento para el que queremos la ensenanza más
     * adecuada.
     * @param ocupacionElemento Código de la ocupación del elemento.
     *
     * @return Si se ha podido asociar una enseñanza automáticamente.
     */
    private boolean seleccionaEnsenanzaAdecuada (WizardSettings settings, int i,
            T elemento, String ocupacionElemento) {
        List<String> integrantes = this.getIntegrantes(elemento);

        // With no members no teacher enseñanza is passed. A null or non-numeric occupation raises
        // NumberFormatException and yields false, so the caller selects index 0.
        if (integrantes.isEmpty()) { // El elemento no tiene ningún
            // profesor asignado.
            try {
                Long mejorEnsenanza = GestorEnsenanzaOcupacion.obtenEnsenanzaValida(
                        Long.valueOf(ocupacionElemento), (String) null,
                        this.ensenanzasDelCentro);
                // The best enseñanza is matched by its code. False if the centre does not offer
                // it.
                return this.seleccionarEnsenanzaEnComboBox(this.ensenanzas[i],
                        mejorEnsenanza.toString());
            } catch (NumberFormatException | NoSeConocenEnsenanzasParaOcupacion
                    | EnsenanzaDesconocida ex) {
                return false;	// No guay, pero nos daba igual.
            }
        }

        // Al menos obtenemos una lista de enseñanzas ofertadas a profesores para
        // hacer un cálculo medio decente.
        Map<String, String> enseProfes = this.cacheaEnsenanzasProfesores(settings);
        // Null only comes from the cached branch of cacheaEnsenanzasProfesores. The occupation
        // alone then decides, as for an element without members.
        if (enseProfes == null) { // Sin enseñanzas de profesores disponibles.
            try {
                Long mejorEnsenanza = GestorEnsenanzaOcupacion.obtenEnsenanzaValida(
                        Long.valueOf(ocupacionElemento), (String) null,
                        this.ensenanzasDelCentro);
                return seleccionarEnsenanzaEnComboBox(this.ensenanzas[i],
                        mejorEnsenanza.toString());
            } catch (NumberFormatException | NoSeConocenEnsenanzasParaOcupacion
                    | EnsenanzaDesconocida ex) {
                return false;	// No guay, pero nos daba igual.
            }
        }

        // Vamos cogiendo las enseñanzas de los integrantes y lo intentamos.
        List<String> enseDeIntegrantes = new ArrayList<>();
        // Members with no known enseñanza are skipped, so the list may be empty or shorter than
        // the member list.
        for (String integrante: integrantes) {
            if (enseProfes.get(integrante) != null) {
                enseDeIntegrantes.add(enseProfes.get(integrante));
            }
        }
        try {
            Long mejorEnsenanza = GestorEnsenanzaOcupacion.obtenEnsenanzaValida(
                    Long.valueOf(ocupacionElemento), enseDeIntegrantes,
                    this.ensenanzasDelCentro);
            return this.seleccionarEnsenanzaEnComboBox(this.ensenanzas[i],
                    mejorEnsenanza.toString());
        } catch (NumberFormatException | NoSeConocenEnsenanzasParaOcupacion
                | EnsenanzaDesconocida ex) {
            return false; // No guay, pero nos daba igual.
        }
    }

    /**
     * Nos devuelve las enseñanzas, por su clave en ITACA, de los profesores.
     *
     * @return Mapa con la enseñanza del profesor por su nombre.
     */
    private Map<String, String> obtenEnsenanzaDeProfesores () {
        if (this.datosGHC.getProfesores() == null) {
            // Without teachers an empty immutable map is returned. It may be stored in settings,
            // so it is never modified.
            return Collections.emptyMap();
        }

        Map<String, String> enseProfes = new HashMap<>();

        for (ProfesorType profesor : this.datosGHC.getProfesores().getProfesor()) {
            try {
                String[] datos;
                // A sync key from CONF_SINC_PROFESORES takes precedence over the teacher's own
                // export key.
                if (this.clavesSincProfes.get(profesor.getNombre()) != null) {
                    datos = FormateadorDeClaves.stringToProfesor(
                            this.clavesSincProfes.get(profesor.getNombre()));
                } else {
                    datos = FormateadorDeClaves.stringToProfesor(
                            profesor.getClaveDeExportacion());
                }
                // The field at index 10 of the parsed key is stored as the teacher's enseñanza.
                enseProfes.put(profesor.getNombre(), datos[10]);
            } catch (CaracteresDeEscapeNoDisponibles | CantidadDeCamposIncorrecto ex) {
                Logger.getLogger(EnsenanzaDeComplementarias.class.getName()).warning(
                        String.format("Había un profesor (%1$s) con una clave de "
                                + "exportación inválida (%2$s) al intentar obtener "
                                + "su enseñanza para sincronizar las complementarias.",
                                profesor.getNombre(), profesor.getClaveDeExportacion()));
            }
        }
        return enseProfes;
    }

    /**
     * Cachea las enseñanzas de los profesores y nos las devuelve. Mejora el
     * rendimiento.
     *
     * @param settings Datos cargados del asistente.
     * @return Mapa con la enseñanza del profesor por su nombre.
     */
    private Map<String, String> cacheaEnsenanzasProfesores (WizardSettings settings) {
        DatosGHCType nuevosDatos = (DatosGHCType) settings.get("CONF_DATOS_GHC");
        Map<String, String> clavesSincProfNuevas
                = (Map) settings.get("CONF_SINC_PROFESORES");

        // Rendering has already copied CONF_DATOS_GHC into this.datosGHC, so the data is compared
        // with the one the stored map was computed from. On the first call that is null, so the
        // map is always computed.
        if (this.datosGHCDeEnsenanzasProfes == nuevosDatos
                && Objects.equals(this.clavesSincProfes, clavesSincProfNuevas)) {
            // The map stored below when these same data and keys were last computed.
            Map<String, String> enseProfes
                    = (Map) settings.get("CONF_ENSENANZAS_DE_PROFESORES");
            return enseProfes; // Nos vale tal cual.
        } else {
            // The new keys are stored before recomputing, because obtenEnsenanzaDeProfesores reads
            // them.
            this.clavesSincProfes = clavesSincProfNuevas;
            this.datosGHCDeEnsenanzasProfes = nuevosDatos;
            Map<String, String> enseProfes = this.obtenEnsenanzaDeProfesores();
            // Stored in settings so later calls with the same keys return it without parsing every
            // teacher again.
            settings.put("CONF_ENSENANZAS_DE_PROFESORES", enseProfes);
            return enseProfes;
        }
    }

    /**
     * Carga una enseñanza concreta en el combobox correspondiente.
     *
     * @param cbEnsenanza El combobox al que queremos aplicarle la enseñanza
     * concreta.
     * @param enseObjetivo La enseñanza a asignar en el combobox si es que existe y se
     * puede.
     * @return Si se ha podido asociar la enseñanza.
     */
    private boolean seleccionarEnsenanzaEnComboBox (
            JComboBox<EnsenanzaType> cbEnsenanza, String enseObjetivo) {
        EnsenanzaType ense;

        // Matches by enseñanza code text. The first match is selected, and selecting it fires the
        // combobox action.
        for (int j = 0; j < cbEnsenanza.getModel().getSize(); j++) {
            ense = cbEnsenanza.getModel().getElementAt(j);

            if (ense.getEnsenanza().equals(enseObjetivo)) {
                cbEnsenanza.setSelectedIndex(j);
                return true;
            }
        }

        return false;
    }

    /**
     * Nos indica si podemos proceder con dar valores por dar las ensenanzas
     * correspondientes a los componentes.
     *
     * @return True si podemos hacer pruebas con ensenanzas, false si ya
     * mostramos avisos varios.
     */
    abstract protected boolean tieneListadoDeElementos ();

    /**
     * Nos proporciona el identificador con el que guardar la enseñanza de los
     * elementos en settings.
     *
     * @return El identificador a utilizar para guardar el mapa con las
     * enseñanzas de los elementos (asociadas por su ID).
     */
    abstract protected String getIdConfEnsenanzaDeElementos ();

    /**
     * Nos proporciona el identificador para guardar la ionformación de la
     * enseñanza general.
     *
     * @return El identificador a utilizar para guardar la enseñanza elegida con
     * carácter general.
     */
    abstract protected String getIdConfEnsenanzaGeneral ();

    /**
     * Nos proporciona el identificador para guardar la ionformación de la
     * ocupación general.
     *
     * @return El identificador a utilizar para guardar la ocupación elegida con
     * carácter general.
     */
    abstract protected String getIdConfOcupacionGeneral ();

    /**
     * Nos proporciona los integrantes del elemento.
     *
     * @param datos Objeto de tipo T con los datos.
     * @return Lista de strings con los nombres de los integrantes.
     */
    abstract protected List<String> getIntegrantes (T datos);

    @Override
    public void updateSettings (WizardSettings settings) {
        // Para evitar que cierre sin pasar por aquí.
        if (this.ensenanzas == null) {
            settings.remove(this.getIdConfEnsenanzaDeElementos());
            settings.remove(this.getIdConfOcupacionGeneral());
            settings.remove(this.getIdConfEnsenanzaGeneral());
            return;
        }

        if (this.chkEstablecerOcupacionGeneral.isSelected()) {
            // The occupation is stored as the Long returned by getCodigo and the enseñanza as its
            // text code. cargaElementosAnteriores compares against these same types.
            settings.put(this.getIdConfOcupacionGeneral(),
                    ((OcupacionType) this.cbOcupacionGeneral.getSelectedItem())
                    .getCodigo());
            settings.put(this.getIdConfEnsenanzaGeneral(),
                    ((EnsenanzaType) this.cbEnsenanzaGeneral.getSelectedItem())
                    .getEnsenanza());
        } else {
            settings.remove(this.getIdConfOcupacionGeneral());
            settings.remove(this.getIdConfEnsenanzaGeneral());
        }

        // Generamos el Map para relacionar cada elemento con su enseñanza.
        Map<String, Long> asociaciones = new HashMap<>();
        EnsenanzaType ense;

        for (int i = 0; i < this.ensenanzas.length; i++) {
            ense = (EnsenanzaType) this.ensenanzas[i].getSelectedItem();
            // The enseñanza code must parse as a long, or Long.valueOf throws here. Keys are
            // element ids, so two elements with the same id keep only the last choice.
            asociaciones.put(this.elementos[i],
                    Long.valueOf(ense.getEnsenanza()));
        }

        settings.put(this.getIdConfEnsenanzaDeElementos(), asociaciones);
    }

    /**
     * Si en settings ya existían valores para las ensenanzas generales, pues se
     * cargan y si también había asociaciones de elementos, también se cargan.
     * TODO: actualizar también para elementos qu eya no están o han cambiado de código.
     *
     * @param settings El objeto WizardSettings con los datos.
     */
    private void cargaElementosAnteriores (WizardSettings settings) {
        boolean conOcupacionGeneral
                = settings.containsKey(this.getIdConfOcupacionGeneral());
        boolean conEnsenanzaGeneral
                = settings.containsKey(this.getIdConfEnsenanzaGeneral());

        // Either general value in settings means the general option had been checked.
        if (conOcupacionGeneral
                || conEnsenanzaGeneral) {
            // Only the checkbox is set here. The values are restored below.
            this.chkEstablecerOcupacionGeneral.setSelected(true);
        }

        if (conOcupacionGeneral) {
            ComboBoxModel<OcupacionType> modelo = this.cbOcupacionGeneral.getModel();

            for (int i = 0; i < modelo.getSize(); i++) {
                if (modelo.getElementAt(i).getCodigo().equals(
                        settings.get(this.getIdConfOcupacionGeneral()))) {
                    this.cbOcupacionGeneral.setSelectedIndex(i);
                    break;
                }
            }
        }

        if (conEnsenanzaGeneral) {
            ComboBoxModel<EnsenanzaType> modelo = this.cbEnsenanzaGeneral.getModel();

            for (int i = 0; i < modelo.getSize(); i++) {
                if (modelo.getElementAt(i).getEnsenanza().equals(
                        settings.get(this.getIdConfEnsenanzaGeneral()))) {
                    this.cbEnsenanzaGeneral.setSelectedIndex(i);
                    break;
                }
            }
        }

        // Cargamos también las ensenanzas específicas si existen.
        if (settings.containsKey(this.getIdConfEnsenanzaDeElementos())) {
            // Map from element id to enseñanza code, as written by updateSettings.
            Map<String, Long> asociaciones
                    = (Map) settings.get(this.getIdConfEnsenanzaDeElementos());

            for (int i = 0; i < this.ensenanzas.length; i++) {
                Long ense = asociaciones.get(this.elementos[i]);
                ComboBoxModel<EnsenanzaType> modelo = this.ensenanzas[i].getModel();

                for (int j = 0; j < modelo.getSize(); j++) {
                    if (modelo.getElementAt(j).getEnsenanza().equals(ense.toString())) {
                        this.ensenanzas[i].setSelectedIndex(j);
                        break;
                    }
                }
            }
            return;
        }
    }
}
