/*
 * Builds one demo window that shows the Analytics look and feel on a wide set of Swing components.
 * main only schedules show on the event dispatch thread. show installs the look and feel and then
 * restores the missing defaults. Only after that does it create the menu bar, toolbar and two
 * grids of components. Components created before setLookAndFeel would keep the previous look and
 * feel's UI delegates, which is why this order matters. The frame is packed and shown last, once
 * the whole content tree exists.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.qualara.analytics_laf.AnalyticsLafLookAndFeel;

/**
 * Shows one of each component kind that the Analytics look and feel paints.
 */
public class AnalyticsLafExample
{
    public static void main(String[] args)
    {
        // Swing components should be created and changed only on the event dispatch thread, so the
        // whole build runs from there.
        SwingUtilities.invokeLater(AnalyticsLafExample::show);
    }

    private static void show()
    {
        AnalyticsLafLookAndFeel laf = new AnalyticsLafLookAndFeel();
        try
        {
            UIManager.setLookAndFeel(laf);
        }
        catch(Exception ex)
        {
            // show is used as a Runnable, which cannot throw a checked exception, so a failed
            // install is rethrown unchecked and stops the demo.
            throw new IllegalStateException(ex);
        }
        // Must come after setLookAndFeel: AnalyticsLafLookAndFeelTest shows that this call puts
        // back the FileChooser label values that UIManager held before the switch.
        laf.installMissingUIDefaults();

        JFrame frame = new JFrame("Analytics look and feel");
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("File");
        // A menu nested inside another menu's popup is the case the painter names "Menu.submenu"
        // when it paints the outer menu.
        JMenu submenu = new JMenu("Recent");
        submenu.add(new JMenuItem("report.sav"));
        menu.add(new JMenuItem("Open"));
        menu.add(submenu);
        menu.add(new JCheckBoxMenuItem("Show grid", true));
        menu.add(new JRadioButtonMenuItem("Sort ascending", true));
        menuBar.add(menu);
        frame.setJMenuBar(menuBar);

        JToolBar toolBar = new JToolBar();
        toolBar.add(new JButton("Run"));
        toolBar.add(new JToggleButton("Pin"));

        // Zero rows lets the grid grow with its children at four per row: the twelve controls
        // below give three rows with 6-px gaps.
        JPanel controls = new JPanel(new GridLayout(0, 4, 6, 6));
        JButton button = new JButton("Button");
        button.setToolTipText("A tool tip");
        controls.add(button);
        controls.add(new JToggleButton("Toggle"));
        controls.add(new JCheckBox("Check box", true));
        JRadioButton radio = new JRadioButton("Radio button", true);
        // Putting the radio button in a group keeps it selected when clicked again; a radio button
        // with no group would toggle off.
        new ButtonGroup().add(radio);
        controls.add(radio);
        JComboBox<String> editable = new JComboBox<>(new String[] { "Mean", "Median" });
        // An editable combo gets a text field editor, and the painter then draws a plain border
        // instead of the state image.
        editable.setEditable(true);
        controls.add(editable);
        controls.add(new JComboBox<>(new String[] { "Bar chart", "Pie chart" }));
        controls.add(new JTextField("Text field"));
        controls.add(new JPasswordField("secret"));
        controls.add(new JFormattedTextField(Double.valueOf(3.14)));
        controls.add(new JSpinner());
        controls.add(new JSlider());
        JProgressBar progressBar = new JProgressBar();
        // With the default range of 0 to 100, a value of 60 fills 60 percent of the bar.
        progressBar.setValue(60);
        controls.add(progressBar);

        // Three per row: the seven views give rows of 3, 3 and 1.
        JPanel views = new JPanel(new GridLayout(0, 3, 6, 6));
        views.add(new JScrollPane(new JTextArea("Text area\nwith two lines")));
        views.add(new JScrollPane(new JList<>(new String[] { "Age", "Income", "Region", "Score", "Weight" })));
        views.add(new JScrollPane(new JTable(new Object[][] { { "Age", 42 }, { "Income", 51000 } },
                new Object[] { "Variable", "Value" })));
        JTree tree = new JTree();
        // Row 1 of the default tree model is expanded so its children appear, and with them the
        // dotted tree lines.
        tree.expandRow(1);
        views.add(new JScrollPane(tree));
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.addTab("Data", new JPanel());
        tabbedPane.addTab("Variables", new JPanel());
        views.add(tabbedPane);
        views.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(new JTextArea("Left")),
                new JScrollPane(new JTextArea("Right"))));
        JDesktopPane desktop = new JDesktopPane();
        JInternalFrame internalFrame = new JInternalFrame("Internal frame", true, true, true, true);
        // A JDesktopPane has no layout manager, so the internal frame needs explicit bounds, and
        // it starts hidden until setVisible is called.
        internalFrame.setBounds(10, 10, 200, 110);
        internalFrame.setVisible(true);
        desktop.add(internalFrame);
        views.add(desktop);

        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.add(toolBar, BorderLayout.NORTH);
        content.add(controls, BorderLayout.CENTER);
        content.add(views, BorderLayout.SOUTH);
        // BorderLayout's SOUTH slot honours the preferred height, so this fixes the views area at
        // 420 px tall; it must be set before pack reads it.
        views.setPreferredSize(new Dimension(900, 420));
        frame.setContentPane(content);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack sizes the frame from the preferred sizes of the finished content, so it has to
        // follow setContentPane.
        frame.pack();
        frame.setVisible(true);
    }
}
