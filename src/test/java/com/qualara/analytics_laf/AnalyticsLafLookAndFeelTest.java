/*
 * Tests each way of building AnalyticsLafLookAndFeel: the bundled style, a given font, a base
 * size, and a Synth XML designer file with or without a default font. It also checks that
 * installMissingUIDefaults restores FileChooser values after the switch. The constructors and
 * setLookAndFeel leave fonts and FileChooser entries in UIManager. So after each test,
 * restoreUIManager sets Metal again and removes them, and the other test classes reuse it for the
 * same cleanup.
 */
package com.qualara.analytics_laf;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Font;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnalyticsLafLookAndFeelTest
{
    /**
     * Keys that installMissingUIDefaults is expected to put back; index 4, the folder name label
     * text, is the one that changes when the look and feel is switched.
     */
    private static final String[] FILE_CHOOSER_KEYS = { "FileChooser.lookInLabelMnemonic",
            "FileChooser.fileNameLabelMnemonic", "FileChooser.filesOfTypeLabelMnemonic",
            "FileChooser.folderNameLabelMnemonic", "FileChooser.folderNameLabelText" };

    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards.
     */
    @TempDir
    File dir;

    /** Sets Metal again and drops the fonts and FileChooser values put into UIManager. */
    static void restoreUIManager() throws Exception
    {
        UIManager.setLookAndFeel(new MetalLookAndFeel());
        // Collections.list copies the keys first, so removing entries inside the loop does not
        // touch a live enumeration.
        for(Object key : Collections.list(UIManager.getDefaults().keys()))
        {
            // The font constructor writes its font into UIManager even before the look and feel is
            // set (see Button.font below), so font entries are removed to keep them out of later
            // tests.
            if(UIManager.get(key) instanceof FontUIResource)
            {
                // A null value removes the key, so later lookups fall back to the defaults of the
                // installed look and feel.
                UIManager.put(key, null);
            }
        }
        for(String key : FILE_CHOOSER_KEYS)
        {
            UIManager.put(key, null);
        }
    }

    @AfterEach
    void restore() throws Exception
    {
        restoreUIManager();
    }

    @Test
    void noArgumentConstructorLoadsTheBundledStyleAndItsFont() throws Exception
    {
        AnalyticsLafLookAndFeel laf = new AnalyticsLafLookAndFeel();
        // The bundled style's default font is Dialog, plain, size 12.
        assertEquals(new Font("Dialog", Font.PLAIN, 12), laf.getDefaultFont());

        UIManager.setLookAndFeel(laf);
        assertEquals(new Font("Dialog", Font.PLAIN, 12), new JLabel("x").getFont());
    }

    @Test
    void fontConstructorRewritesTheStyleFontAndTheUIManagerFonts() throws Exception
    {
        Font font = new Font("Serif", Font.BOLD | Font.ITALIC, 17);
        AnalyticsLafLookAndFeel laf = new AnalyticsLafLookAndFeel(font);
        assertEquals(font, laf.getDefaultFont());
        // Button.font already holds the given font here, before setLookAndFeel has been called.
        assertEquals(font, UIManager.getFont("Button.font"));

        UIManager.setLookAndFeel(laf);
        Font labelFont = new JLabel("x").getFont();
        // Once installed, components take name, size and style from the font passed to the
        // constructor.
        assertEquals("Serif", labelFont.getName());
        assertEquals(17, labelFont.getSize());
        assertEquals(Font.BOLD | Font.ITALIC, labelFont.getStyle());
    }

    @Test
    void baseSizeConstructorDerivesTheStyleFont()
    {
        // A base size keeps the bundled family and style and changes only the size, here to 20.
        assertEquals(new Font("Dialog", Font.PLAIN, 20), new AnalyticsLafLookAndFeel(20f).getDefaultFont());
    }

    @Test
    void designerFileIsLoaded() throws Exception
    {
        // Minimal Synth XML: one style bound to every region through key ".*", and an idref that
        // makes AnalyticsLaf.default.font point at the style's font. The integer marker shows that
        // the file's own defaults reach getDefaults.
        File designer = write("designer.xml", "<synth><style id=\"default\">"
                + "<font id=\"designerFont\" name=\"Monospaced\" size=\"14\"/></style>"
                + "<bind style=\"default\" type=\"region\" key=\".*\"/>"
                + "<defaultsProperty key=\"AnalyticsLaf.default.font\" type=\"idref\" value=\"designerFont\"/>"
                + "<defaultsProperty key=\"Designer.marker\" type=\"integer\" value=\"42\"/></synth>");

        // The cast picks the File-and-Font constructor; with a null font, the default font is the
        // one the file names.
        AnalyticsLafLookAndFeel laf = new AnalyticsLafLookAndFeel(designer, (Font) null);
        assertEquals(42, laf.getDefaults().get("Designer.marker"));
        assertEquals(new Font("Monospaced", Font.PLAIN, 14), laf.getDefaultFont());

        // A size with a designer file keeps the file's family and style and only sets the size:
        // Monospaced 14 becomes 20.
        AnalyticsLafLookAndFeel sized = new AnalyticsLafLookAndFeel(designer, 20f);
        assertEquals(42, sized.getDefaults().get("Designer.marker"));
        assertEquals(new Font("Monospaced", Font.PLAIN, 20), sized.getDefaultFont());
    }

    @Test
    void designerFileWithoutDefaultFontLeavesTheFontNull() throws Exception
    {
        // This file defines neither a style nor AnalyticsLaf.default.font, so there is no font to
        // read or resize.
        File designer = write("plain.xml",
                "<synth><defaultsProperty key=\"Designer.marker\" type=\"integer\" value=\"7\"/></synth>");

        AnalyticsLafLookAndFeel laf = assertDoesNotThrow(() -> new AnalyticsLafLookAndFeel(designer, (Font) null));
        assertEquals(7, laf.getDefaults().get("Designer.marker"));
        assertNull(laf.getDefaultFont());
        // The sized constructor has no font to derive from either, yet it must not throw and it
        // also reports a null default font.
        assertNull(assertDoesNotThrow(() -> new AnalyticsLafLookAndFeel(designer, 20f)).getDefaultFont());
    }

    @Test
    void installMissingUIDefaultsPutsBackTheFileChooserValuesOfTheLookAndFeelBefore() throws Exception
    {
        // Captures the values in place before the switch, normally Metal's after the previous
        // test's restore.
        Object[] metal = new Object[FILE_CHOOSER_KEYS.length];
        for(int i = 0; i < metal.length; i++)
        {
            metal[i] = UIManager.get(FILE_CHOOSER_KEYS[i]);
        }
        AnalyticsLafLookAndFeel laf = new AnalyticsLafLookAndFeel();
        UIManager.setLookAndFeel(laf);
        // Checking that the switch really changes index 4 means the loop below proves that values
        // were restored, not merely left alone.
        assertNotEquals(metal[4], UIManager.get(FILE_CHOOSER_KEYS[4]));

        laf.installMissingUIDefaults();
        for(int i = 0; i < metal.length; i++)
        {
            // The third argument names the failing key in the assertion message.
            assertEquals(metal[i], UIManager.get(FILE_CHOOSER_KEYS[i]), FILE_CHOOSER_KEYS[i]);
        }
    }

    private File write(String name, String xml) throws Exception
    {
        File file = new File(dir, name);
        // The XML has no declaration, so it is written as UTF-8, which is what an XML parser
        // assumes in that case.
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
