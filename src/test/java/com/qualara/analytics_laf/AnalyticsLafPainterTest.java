/*
 * Tests AnalyticsLafPainter by painting into small ARGB images and comparing single pixels with
 * UIManager colours or with the colour of the style's placeholder images. There are two paths. One
 * calls a painter method through a hand-built SynthContext, so any state such as FOCUSED or
 * MOUSE_OVER can be chosen without real input. The other paints a real component the way Swing
 * does, through its UI delegate. A pixel value of 0 means the painter left that spot transparent.
 * The look and feel is set once for the class and Metal is restored afterwards.
 */
package com.qualara.analytics_laf;

import static javax.swing.plaf.synth.SynthConstants.DISABLED;
import static javax.swing.plaf.synth.SynthConstants.ENABLED;
import static javax.swing.plaf.synth.SynthConstants.FOCUSED;
import static javax.swing.plaf.synth.SynthConstants.MOUSE_OVER;
import static javax.swing.plaf.synth.SynthConstants.PRESSED;
import static javax.swing.plaf.synth.SynthConstants.SELECTED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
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
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnalyticsLafPainterTest
{
    /** Made before the look and feel is set: SynthSliderUI needs a display to install. */
    private static JSlider slider;

    @BeforeAll
    static void install() throws Exception
    {
        // The slider's style is looked up only when a test builds its context, so it still gets
        // the Analytics style.
        slider = new JSlider();
        UIManager.setLookAndFeel(new AnalyticsLafLookAndFeel());
    }

    @AfterAll
    static void restore() throws Exception
    {
        AnalyticsLafLookAndFeelTest.restoreUIManager();
    }

    private static int color(String key)
    {
        // A missing key makes the test fail with a NullPointerException rather than compare
        // against null.
        return UIManager.getColor(key).getRGB();
    }

    private static SynthContext context(JComponent c, Region region, int state)
    {
        // SynthLookAndFeel.getStyle returns the style bound to this component and region, so the
        // painter sees the same style as in real use, but with the state the test passes in.
        return new SynthContext(c, region, SynthLookAndFeel.getStyle(c, region), state);
    }

    /** The colour of the placeholder image that the style gives for the key. */
    private static int image(SynthContext context, String key)
    {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        // Drawing at 0,0 without scaling copies only the icon's top-left pixel, and the cast fails
        // if the style returns an icon that is not an ImageIcon.
        image.getGraphics().drawImage(((ImageIcon) context.getStyle().getIcon(context, key)).getImage(), 0, 0, null);
        return image.getRGB(0, 0);
    }

    /** Paints through the painter that the context's style returns. */
    private static BufferedImage paint(SynthContext context, int w, int h, PainterCall call)
    {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // The painter comes from the style for that context, so this exercises the painter the
        // style actually binds.
        call.paint(context.getStyle().getPainter(context), g, w, h);
        g.dispose();
        return image;
    }

    private interface PainterCall
    {
        void paint(SynthPainter painter, Graphics2D g, int w, int h);
    }

    /** Paints a real component, as Swing does. */
    private static BufferedImage paint(Component c, int w, int h)
    {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        // Setting the size and laying out first gives child parts such as arrow buttons and thumbs
        // their bounds; an unsized component has nothing to paint into.
        c.setSize(w, h);
        c.doLayout();
        Graphics2D g = image.createGraphics();
        c.paint(g);
        g.dispose();
        return image;
    }

    @Test
    void buttonBackgroundImageFollowsTheState()
    {
        JButton button = new JButton("OK");
        String[] keys = { "normal", "mouseover", "pressed", "disabled" };
        // States pair with keys by index; the pressed case keeps MOUSE_OVER set as well.
        int[] states = { ENABLED, ENABLED | MOUSE_OVER, PRESSED | MOUSE_OVER, DISABLED };
        for(int i = 0; i < keys.length; i++)
        {
            SynthContext ctx = context(button, Region.BUTTON, states[i]);
            BufferedImage img = paint(ctx, 60, 30, (p, g, w, h) -> p.paintButtonBackground(ctx, g, 0, 0, w, h));
            // The centre of the 60x30 area, away from any border, shows the state image; the key
            // is also the failure message.
            assertEquals(image(ctx, "AnalyticsLaf.button.bg.image." + keys[i]), img.getRGB(30, 15), keys[i]);
        }

        JToggleButton toggle = new JToggleButton("On");
        SynthContext selected = context(toggle, Region.TOGGLE_BUTTON, ENABLED | SELECTED);
        BufferedImage img = paint(selected, 60, 30, (p, g, w, h) -> p.paintToggleButtonBackground(selected, g, 0, 0, w, h));
        // A selected toggle button is painted with the toggle's pressed image.
        assertEquals(image(selected, "AnalyticsLaf.togglebutton.bg.image.pressed"), img.getRGB(30, 15));
    }

    @Test
    void focusedButtonGetsDashesInsideTheImageEdge()
    {
        SynthContext ctx = context(new JButton("OK"), Region.BUTTON, ENABLED | FOCUSED);
        BufferedImage img = paint(ctx, 60, 30, (p, g, w, h) -> p.paintButtonBackground(ctx, g, 0, 0, w, h));
        int focus = color("ToggleButton.focus");
        // Row 3 alternates one pixel of focus colour with one of the image, from x 4 onward; x 3
        // is outside the dashes.
        assertEquals(focus, img.getRGB(4, 3));
        assertEquals(image(ctx, "AnalyticsLaf.button.bg.image.normal"), img.getRGB(5, 3));
        assertEquals(focus, img.getRGB(6, 3));
        assertNotEquals(focus, img.getRGB(3, 3));
    }

    @Test
    void buttonInToolBarPaintsNoImage()
    {
        JToolBar toolBar = new JToolBar();
        JButton plain = new JButton("Run");
        // A non-focusable button in a toolbar is the case where nothing at all should be drawn.
        plain.setFocusable(false);
        JButton focusable = new JButton("Stop");
        toolBar.add(plain);
        toolBar.add(focusable);

        SynthContext ctx = context(plain, Region.BUTTON, ENABLED | FOCUSED);
        BufferedImage img = paint(ctx, 40, 20, (p, g, w, h) -> p.paintButtonBackground(ctx, g, 0, 0, w, h));
        // Even in the FOCUSED state, this toolbar button leaves both the edge and the centre
        // transparent.
        assertEquals(0, img.getRGB(1, 1));
        assertEquals(0, img.getRGB(20, 10));

        SynthContext focused = context(focusable, Region.BUTTON, ENABLED | FOCUSED);
        img = paint(focused, 40, 20, (p, g, w, h) -> p.paintButtonBackground(focused, g, 0, 0, w, h));
        // A focusable toolbar button gets only the focus outline, here at (1,1), closer to the
        // edge than the (4,3) outside a toolbar, and still no fill.
        assertEquals(color("ToggleButton.focus"), img.getRGB(1, 1));
        assertEquals(0, img.getRGB(20, 10));
    }

    @Test
    void selectedRadioButtonWithoutTextGetsAFrame()
    {
        Color border = UIManager.getColor("AnalyticsLaf.button.border.color.normal");
        SynthContext bare = context(new JRadioButton(), Region.RADIO_BUTTON, ENABLED | SELECTED);
        BufferedImage img = paint(bare, 20, 20, (p, g, w, h) -> p.paintRadioButtonBackground(bare, g, 0, 0, w, h));
        // Without text, a selected radio button gets a two-tone frame: darker on the left edge and
        // brighter on the bottom row (y 19 of 20).
        assertEquals(border.darker().getRGB(), img.getRGB(0, 5));
        assertEquals(border.brighter().getRGB(), img.getRGB(5, 19));

        SynthContext text = context(new JRadioButton("Yes"), Region.RADIO_BUTTON, ENABLED | SELECTED);
        img = paint(text, 20, 20, (p, g, w, h) -> p.paintRadioButtonBackground(text, g, 0, 0, w, h));
        // With text, the left edge stays transparent, so no frame is drawn.
        assertEquals(0, img.getRGB(0, 5));
    }

    @Test
    void textFieldBorderIsEnabledOrDisabledColour()
    {
        JTextField field = new JTextField("value");
        // (0,12) is the left edge halfway down the 80x24 field, where only the border is drawn.
        assertEquals(color("AnalyticsLaf.common.border.color.enabled"), paint(field, 80, 24).getRGB(0, 12));
        field.setEnabled(false);
        assertEquals(color("AnalyticsLaf.common.border.color.disabled"), paint(field, 80, 24).getRGB(0, 12));
    }

    @Test
    void comboBoxShowsItsImageByStateAndAnEditableOneABorder()
    {
        JComboBox<String> combo = new JComboBox<>(new String[] { "a" });
        SynthContext ctx = context(combo, Region.COMBO_BOX, ENABLED);
        // A non-editable combo shows its state image at the left edge; an editable one shows the
        // common border colour instead.
        assertEquals(image(ctx, "AnalyticsLaf.combobox.nonedit.bg.image.enabled"), paint(combo, 80, 24).getRGB(0, 12));
        combo.setEnabled(false);
        assertEquals(image(ctx, "AnalyticsLaf.combobox.nonedit.bg.image.disabled"), paint(combo, 80, 24).getRGB(0, 12));
        combo.setEnabled(true);
        combo.setEditable(true);
        assertEquals(color("AnalyticsLaf.common.border.color.enabled"), paint(combo, 80, 24).getRGB(0, 12));
    }

    @Test
    void textFieldInComboBoxAndListInViewportGetNoBorder()
    {
        JComboBox<String> combo = new JComboBox<>(new String[] { "a" });
        combo.setEditable(true);
        // The cast relies on the combo's editor component being a JTextField.
        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        SynthContext ctx = context(editor, Region.TEXT_FIELD, ENABLED);
        // A text field inside a combo box gets no border, since the combo draws the frame itself.
        assertEquals(0, paint(ctx, 40, 20, (p, g, w, h) -> p.paintTextFieldBorder(ctx, g, 0, 0, w, h)).getRGB(0, 10));

        JList<String> list = new JList<>(new String[] { "a" });
        assertEquals(color("AnalyticsLaf.common.border.color.enabled"), listBorderPixel(list));
        // The returned scroll pane is discarded; all that matters is that the list now sits in a
        // viewport, which turns off the list's own border.
        new JScrollPane(list);
        assertEquals(0, listBorderPixel(list));
    }

    private static int listBorderPixel(JList<String> list)
    {
        SynthContext ctx = context(list, Region.LIST, ENABLED);
        return paint(ctx, 40, 20, (p, g, w, h) -> p.paintListBorder(ctx, g, 0, 0, w, h)).getRGB(0, 10);
    }

    @Test
    void editableTextAreaIsFilledWhite()
    {
        JTextArea area = new JTextArea();
        // An editable text area is filled white, while a non-editable one takes the default
        // background colour.
        assertEquals(Color.WHITE.getRGB(), paint(area, 40, 20).getRGB(20, 10));
        area.setEditable(false);
        assertEquals(color("AnalyticsLaf.default.bg.color"), paint(area, 40, 20).getRGB(20, 10));
    }

    @Test
    void menuBarIsAGradient()
    {
        JMenuBar bar = new JMenuBar();
        bar.add(new JMenu("File"));
        BufferedImage img = paint(bar, 200, 20);
        assertEquals(color("AnalyticsLaf.menuBar.bg.color.end"), img.getRGB(199, 19));
        // The last row matches the end colour and the top row differs, so the gradient runs top to
        // bottom.
        assertNotEquals(img.getRGB(199, 0), img.getRGB(199, 19));
    }

    @Test
    void onlyAnArmedMenuItemIsHighlighted()
    {
        JMenuItem item = new JMenuItem("Open");
        SynthContext armed = context(item, Region.MENU_ITEM, ENABLED | MOUSE_OVER);
        BufferedImage img = paint(armed, 60, 20, (p, g, w, h) -> p.paintMenuItemBackground(armed, g, 0, 0, w, h));
        // Only the MOUSE_OVER state is highlighted, with a gradient whose last row (y 19) is the
        // end colour; the plain ENABLED state below stays transparent.
        assertEquals(color("AnalyticsLaf.menu.selected.bg.color.end"), img.getRGB(30, 19));

        SynthContext plain = context(item, Region.MENU_ITEM, ENABLED);
        img = paint(plain, 60, 20, (p, g, w, h) -> p.paintMenuItemBackground(plain, g, 0, 0, w, h));
        assertEquals(0, img.getRGB(30, 19));

        JCheckBoxMenuItem check = new JCheckBoxMenuItem("Show grid");
        // (12,12) lies where the check icon is drawn, so selecting the item must change that
        // pixel.
        int unchecked = paint(check, 100, 24).getRGB(12, 12);
        check.setSelected(true);
        assertNotEquals(unchecked, paint(check, 100, 24).getRGB(12, 12));
    }

    @Test
    void menuInAPopupIsNamedSubmenu()
    {
        JMenu top = new JMenu("File");
        JMenu sub = new JMenu("Recent");
        top.add(sub);
        SynthContext ctx = context(top, Region.MENU, ENABLED);
        // Painting the outer menu's background is what names the nested menu; the painted menu
        // itself keeps a null name.
        paint(ctx, 40, 20, (p, g, w, h) -> p.paintMenuBackground(ctx, g, 0, 0, w, h));
        assertEquals("Menu.submenu", sub.getName());
        assertNull(top.getName());
    }

    @Test
    void determinateProgressDrawsTrackLinesAndIndicator()
    {
        JProgressBar bar = new JProgressBar();
        SynthContext ctx = context(bar, Region.PROGRESS_BAR, ENABLED);
        BufferedImage img = paint(ctx, 200, 20,
                (p, g, w, h) -> p.paintProgressBarForeground(ctx, g, 0, 0, 100, h, SwingConstants.HORIZONTAL));
        Color line = UIManager.getColor("AnalyticsLaf.progressbar.line.color");
        // Three track lines sit at rows 9, 10 and 11 of the 20-px height: brighter, base, then
        // darker.
        assertEquals(line.brighter().getRGB(), img.getRGB(40, 9));
        assertEquals(line.getRGB(), img.getRGB(40, 10));
        assertEquals(line.darker().getRGB(), img.getRGB(40, 11));
        int indicator = image(ctx, "AnalyticsLaf.progressbar.indication.image");
        // The indicator image reaches the right end of the filled part (x 99) and does not cross
        // it at x 100.
        assertEquals(indicator, img.getRGB(84, 5));
        assertEquals(indicator, img.getRGB(99, 5));
        assertEquals(0, img.getRGB(100, 5));
    }

    @Test
    void indeterminateIndicatorRunsOverTheWholeBar()
    {
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        // Here the bar gets a real size that matches the 200-px image.
        bar.setSize(200, 20);
        SynthContext ctx = context(bar, Region.PROGRESS_BAR, ENABLED);
        BufferedImage img = paint(ctx, 200, 20,
                (p, g, w, h) -> p.paintProgressBarForeground(ctx, g, 80, 0, 40, h, SwingConstants.HORIZONTAL));
        int indicator = image(ctx, "AnalyticsLaf.progressbar.indication.image");
        // The indicator covers exactly x 92 to 107, 16 px, which is centred in the 80 to 119 box:
        // 80 + (40 - 16) / 2 = 92.
        assertEquals(0, img.getRGB(91, 10));
        assertEquals(indicator, img.getRGB(92, 10));
        assertEquals(indicator, img.getRGB(107, 10));
        assertEquals(0, img.getRGB(108, 10));
        // At x 85, row 10 stays empty, unlike the determinate case where row 10 carries the track
        // line.
        assertEquals(0, img.getRGB(85, 10));
    }

    @Test
    void progressBarBorderIsRound()
    {
        BufferedImage img = paint(new JProgressBar(), 100, 20);
        assertEquals(color("AnalyticsLaf.common.border.color.enabled"), img.getRGB(50, 0));
        // The top middle pixel has the border colour but the corner does not, so the corners are
        // rounded.
        assertNotEquals(color("AnalyticsLaf.common.border.color.enabled"), img.getRGB(0, 0));
    }

    @Test
    void sliderTrackIsNormalOrDisabledColour()
    {
        SynthContext normal = context(slider, Region.SLIDER_TRACK, ENABLED);
        SynthContext disabled = context(slider, Region.SLIDER_TRACK, DISABLED);
        // Only the state differs between the two contexts, and that alone chooses the normal or
        // disabled track colour.
        assertEquals(color("AnalyticsLaf.slider.track.bg.color.normal"),
                paint(normal, 100, 10, (p, g, w, h) -> p.paintSliderTrackBackground(normal, g, 0, 0, w, h)).getRGB(50, 5));
        assertEquals(color("AnalyticsLaf.slider.track.bg.color.disabled"),
                paint(disabled, 100, 10, (p, g, w, h) -> p.paintSliderTrackBackground(disabled, g, 0, 0, w, h)).getRGB(50, 5));
    }

    @Test
    void scrollBarShowsTrackAndThumb()
    {
        // Value 0 with extent 10 of a 0 to 100 range puts a thumb of about a tenth of the track at
        // its top, so y 30 falls on the thumb and y 150 on the bare track.
        JScrollBar scrollBar = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0, 100);
        BufferedImage img = paint(scrollBar, 16, 200);
        SynthContext thumb = context(scrollBar, Region.SCROLL_BAR_THUMB, ENABLED);
        // The thumb is painted with the button's pressed image.
        assertEquals(image(thumb, "AnalyticsLaf.button.bg.image.pressed"), img.getRGB(8, 30));
        assertEquals(color("AnalyticsLaf.scrollbar.bg.color"), img.getRGB(8, 150));
    }

    @Test
    void dividerGripNeedsNineImageLengths()
    {
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        SynthContext ctx = context(split, Region.SPLIT_PANE_DIVIDER, ENABLED);
        int grip = image(ctx, "AnalyticsLaf.splitpane.divider.image");
        // At 144 px the grip is drawn and at 143 it is not, which is the nine-image-lengths
        // threshold: 9 x 16 = 144 for a 16-px grip image.
        assertEquals(grip, paint(ctx, 20, 144,
                (p, g, w, h) -> p.paintSplitPaneDividerBackground(ctx, g, 0, 0, w, h)).getRGB(10, 60));
        assertEquals(color("AnalyticsLaf.splitpane.divider.maincolor"), paint(ctx, 20, 143,
                (p, g, w, h) -> p.paintSplitPaneDividerBackground(ctx, g, 0, 0, w, h)).getRGB(10, 60));
    }

    @Test
    void tabAreaStripFacesTheContent()
    {
        JTabbedPane tabs = new JTabbedPane();
        SynthContext ctx = context(tabs, Region.TABBED_PANE_TAB_AREA, ENABLED);
        // With tabs on top, rows 0 to 24 hold the gradient (end colour at row 24) and rows 25 to
        // 29 hold the strip, on the side facing the content.
        BufferedImage top = paint(ctx, 100, 30, (p, g, w, h) -> p.paintTabbedPaneTabAreaBackground(ctx, g, 0, 0, w, h));
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.color.end"), top.getRGB(50, 24));
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.strip.color1"), top.getRGB(50, 25));
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.strip.color2"), top.getRGB(50, 29));

        // The same context is reused, because the painter reads the placement from the component
        // at paint time.
        tabs.setTabPlacement(JTabbedPane.BOTTOM);
        BufferedImage bottom = paint(ctx, 100, 30, (p, g, w, h) -> p.paintTabbedPaneTabAreaBackground(ctx, g, 0, 0, w, h));
        // With tabs at the bottom, the strip moves to the top rows and the gradient end moves to
        // the last row.
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.strip.color2"), bottom.getRGB(50, 0));
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.strip.color1"), bottom.getRGB(50, 2));
        assertEquals(color("AnalyticsLaf.tabbedArea.bg.color.end"), bottom.getRGB(50, 29));
    }

    @Test
    void tableHeaderHasColumnLinesAndFocusedCellABorder()
    {
        JTable table = new JTable(1, 2);
        SynthContext header = context(table.getTableHeader(), Region.TABLE_HEADER, ENABLED);
        // JTable's default column width is 75, so the columns span x 0 to 74 and 75 to 149; lines
        // fall on each column's last pixel and on the bottom row, while x 73 stays empty.
        BufferedImage img = paint(header, 150, 20, (p, g, w, h) -> p.paintTableHeaderBorder(header, g, 0, 0, w, h));
        int line = color("AnalyticsLaf.tableHeader.border.color");
        assertEquals(line, img.getRGB(74, 5));
        assertEquals(line, img.getRGB(149, 5));
        assertEquals(line, img.getRGB(100, 19));
        assertEquals(0, img.getRGB(73, 5));

        JComponent renderer = (JComponent) table.getDefaultRenderer(Object.class);
        // The default Object renderer is painted as a LABEL region; in the FOCUSED state it gets
        // the focused cell border colour.
        SynthContext cell = context(renderer, Region.LABEL, ENABLED | FOCUSED);
        img = paint(cell, 40, 16, (p, g, w, h) -> p.paintLabelBorder(cell, g, 0, 0, w, h));
        assertEquals(color("Table.focusSelectedCellHighlightBorder"), img.getRGB(0, 8));
    }

    @Test
    void toolBarGradientFollowsOrientation()
    {
        int end = color("AnalyticsLaf.toolbar.bg.color.end");
        BufferedImage horizontal = paint(new JToolBar(JToolBar.HORIZONTAL), 60, 30);
        // A horizontal toolbar ends its gradient on the bottom row, while a vertical one ends it
        // on the right column.
        assertEquals(end, horizontal.getRGB(0, 29));
        assertNotEquals(end, horizontal.getRGB(59, 0));
        BufferedImage vertical = paint(new JToolBar(JToolBar.VERTICAL), 60, 30);
        assertEquals(end, vertical.getRGB(59, 0));
        assertNotEquals(end, vertical.getRGB(0, 29));
    }

    @Test
    void toolTipInternalFrameAndPanelColours()
    {
        JToolTip tip = new JToolTip();
        tip.setTipText("tip");
        // The tooltip border is checked at its left edge, halfway down.
        assertEquals(color("AnalyticsLaf.toolTip.border.color"), paint(tip, 40, 20).getRGB(0, 10));

        Color main = UIManager.getColor("AnalyticsLaf.internalframe.main.color");
        BufferedImage frame = paint(new JInternalFrame("Frame"), 200, 120);
        // The internal frame border is three columns from the outer edge: darker, main, then
        // brighter.
        assertEquals(main.darker().getRGB(), frame.getRGB(0, 60));
        assertEquals(main.getRGB(), frame.getRGB(1, 60));
        assertEquals(main.brighter().getRGB(), frame.getRGB(2, 60));

        JPanel panel = new JPanel();
        // A panel with its default background leaves its centre transparent, but one with an
        // explicit background colour is filled with it.
        assertEquals(0, paint(panel, 20, 20).getRGB(10, 10));
        panel.setBackground(Color.ORANGE);
        assertEquals(Color.ORANGE.getRGB(), paint(panel, 20, 20).getRGB(10, 10));
    }

    @Test
    void spinnerArrowButtonIsFilledAndOpenOnTheLeft()
    {
        JSpinner spinner = new JSpinner();
        JButton arrow = null;
        // The loop keeps the last JButton child; the image check below expects that one to show
        // the down arrow.
        for(Component c : spinner.getComponents())
        {
            if(c instanceof JButton)
            {
                arrow = (JButton) c;
            }
        }
        BufferedImage img = paint(arrow, 40, 20);
        // The fill reaches x 0 with no border there, while the border colour appears only at the
        // right edge (x 39); the arrow image sits at the centre.
        assertEquals(color("AnalyticsLaf.arrow.bg.color"), img.getRGB(3, 10));
        assertEquals(color("AnalyticsLaf.arrow.bg.color"), img.getRGB(0, 10));
        assertEquals(color("AnalyticsLaf.arrow.border.color.enabled"), img.getRGB(39, 10));
        SynthContext ctx = context(arrow, Region.ARROW_BUTTON, ENABLED);
        assertEquals(image(ctx, "AnalyticsLaf.arrow.down.enabled"), img.getRGB(20, 10));
    }

    @Test
    void treeLinesAreDotted()
    {
        JTree tree = new JTree();
        tree.expandRow(1);
        BufferedImage img = paint(tree, 120, 120);
        int dot = color("AnalyticsLaf.graphicsutils.drawline.color");
        // Counts dot-coloured pixels instead of checking fixed positions, since where rows fall
        // depends on the font; more than 10 shows the lines are there.
        int dots = 0;
        for(int x = 0; x < 120; x++)
        {
            for(int y = 0; y < 120; y++)
            {
                dots += img.getRGB(x, y) == dot ? 1 : 0;
            }
        }
        assertTrue(dots > 10);
    }

    @Test
    void borderClassesPaintTheirColours()
    {
        BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        new AnalyticsLafPainter.CBLineBorder(10, 20, 30).paintBorder(new JPanel(), g, 0, 0, 10, 10);
        // CBLineBorder takes RGB components and draws its line in that colour, checked at the left
        // edge.
        assertEquals(new Color(10, 20, 30).getRGB(), img.getRGB(0, 5));

        // Painted over the same image, so this border's colours replace the line border's; the
        // first colour lands at the top-left and the second at the bottom-right.
        new AnalyticsLafPainter.CBEtchedBorder(1, 2, 3, 4, 5, 6).paintBorder(new JPanel(), g, 0, 0, 10, 10);
        assertEquals(new Color(1, 2, 3).getRGB(), img.getRGB(0, 0));
        assertEquals(new Color(4, 5, 6).getRGB(), img.getRGB(9, 9));
        g.dispose();
    }
}
