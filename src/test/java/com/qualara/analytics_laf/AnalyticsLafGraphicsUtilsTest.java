/*
 * Tests the graphics utilities of the Analytics look and feel: dotted lines, nine-slice image
 * painting, the colour swap for a colour that equals another, and text layout next to an icon. The
 * look and feel is set once before every test. A single label and its ENABLED SynthContext are
 * then shared, and from that context comes the SynthGraphicsUtils that the style hands out. The
 * static paintImage and convertIfColorEqualsBackground helpers are called directly. Pixels are
 * read back from small ARGB images, where 0 means nothing was drawn.
 */
package com.qualara.analytics_laf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthGraphicsUtils;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthConstants;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnalyticsLafGraphicsUtilsTest
{
    /**
     * Four distinct opaque ARGB colours that mark which part of the source image a painted pixel
     * came from.
     */
    private static final int A = 0xFFFF0000, B = 0xFF00FF00, C = 0xFF0000FF, D = 0xFFFFFF00;

    private static JLabel label;

    private static SynthContext context;

    @BeforeAll
    static void install() throws Exception
    {
        UIManager.setLookAndFeel(new AnalyticsLafLookAndFeel());
        label = new JLabel("Hi");
        // Shared by all tests, so no test may change the label's state or font.
        context = new SynthContext(label, Region.LABEL, SynthLookAndFeel.getStyle(label, Region.LABEL),
                SynthConstants.ENABLED);
    }

    @AfterAll
    static void restore() throws Exception
    {
        // Sets Metal again and drops the fonts and FileChooser values left in UIManager, so later
        // test classes start clean.
        AnalyticsLafLookAndFeelTest.restoreUIManager();
    }

    /** The graphics utils that the installed style hands to Synth. */
    private static SynthGraphicsUtils utils()
    {
        return context.getStyle().getGraphicsUtils(context);
    }

    @Test
    void drawLineDotsEvenPixelsInTheStyleColour()
    {
        BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // Both lines are dotted: only pixels at even positions along the line are set, and the dot
        // colour comes from the UIManager key read below.
        utils().drawLine(context, "Tree.verticalLine", g, 2, 3, 2, 8);
        utils().drawLine(context, "Tree.horizontalLine", g, 5, 1, 9, 1);
        // A null key must not throw; the check at (5,5) lies on this diagonal but at odd
        // coordinates.
        utils().drawLine(context, null, g, 0, 0, 9, 9);
        g.dispose();

        int dot = UIManager.getColor("AnalyticsLaf.graphicsutils.drawline.color").getRGB();
        // Along x=2 from y=3 to 8, dots fall only at even y (4, 6, 8), so 3 and 5 stay
        // transparent.
        assertEquals(0, img.getRGB(2, 3));
        assertEquals(dot, img.getRGB(2, 4));
        assertEquals(0, img.getRGB(2, 5));
        assertEquals(dot, img.getRGB(2, 8));
        // Along y=1 from x=5 to 9, dots fall at x 6 and 8, while the end points 5 and 9 are odd
        // and stay empty.
        assertEquals(0, img.getRGB(5, 1));
        assertEquals(dot, img.getRGB(6, 1));
        assertEquals(dot, img.getRGB(8, 1));
        assertEquals(0, img.getRGB(9, 1));
        assertEquals(0, img.getRGB(5, 5));
    }

    /** A 6x6 image: corners A, the two middle columns of the top and bottom edges B and C, the rest D. */
    private static BufferedImage source()
    {
        BufferedImage src = new BufferedImage(6, 6, BufferedImage.TYPE_INT_ARGB);
        for(int x = 0; x < 6; x++)
        {
            for(int y = 0; y < 6; y++)
            {
                // A pixel is a corner when both coordinates lie in the outer two columns and rows;
                // the side middles and the centre fall through to D.
                boolean corner = (x < 2 || x > 3) && (y < 2 || y > 3);
                boolean edge = (y < 2 || y > 3) && !corner;
                src.setRGB(x, y, corner ? A : edge ? (x == 2 ? B : C) : D);
            }
        }
        return src;
    }

    /**
     * Source and destination insets are both 2, so the 2x2 corners copy 1:1 and each 2-px edge
     * middle must cover the 16 px between the destination corners.
     */
    private static BufferedImage nineSlice(boolean stretch, boolean paintCenter)
    {
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        AnalyticsLafGraphicsUtils.paintImage(source(), g, 0, 0, 20, 20, new Insets(2, 2, 2, 2),
                new Insets(2, 2, 2, 2), stretch, paintCenter);
        g.dispose();
        return img;
    }

    @Test
    void paintImageKeepsCornersAndTilesOrStretchesEdges()
    {
        // Tiling repeats the B,C pair from x=2: x 4 is B and x 5 is C, and on the bottom edge x 17
        // (offset 15, odd) is C; with paintCenter false the centre stays 0.
        BufferedImage tiled = nineSlice(false, false);
        assertEquals(A, tiled.getRGB(0, 0));
        assertEquals(A, tiled.getRGB(19, 19));
        assertEquals(B, tiled.getRGB(4, 0));
        assertEquals(C, tiled.getRGB(5, 0));
        assertEquals(C, tiled.getRGB(17, 19));
        assertEquals(D, tiled.getRGB(0, 10));
        assertEquals(0, tiled.getRGB(10, 10));

        // Stretching widens the 2-px middle to 16 px, so B covers x 2 to 9 and C covers x 10 to
        // 17; with paintCenter true the centre is filled with D.
        BufferedImage stretched = nineSlice(true, true);
        assertEquals(B, stretched.getRGB(5, 0));
        assertEquals(C, stretched.getRGB(12, 0));
        assertEquals(D, stretched.getRGB(10, 10));
    }

    @Test
    void convertIfColorEqualsBackgroundChangesOnlyAnEqualColour()
    {
        // When the two arguments are equal, a different colour comes back: grey 200 gives grey 98
        // and black gives white. When they differ, the second argument is returned as the same
        // instance, and a null second argument gives null.
        Color grey = new Color(200, 200, 200);
        assertEquals(new Color(98, 98, 98), AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground(grey, grey));
        assertEquals(Color.white, AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground(Color.black, Color.black));
        assertSame(Color.red, AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground(grey, Color.red));
        assertNull(AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground(grey, null));
    }

    @Test
    void layoutTextPutsTheTextAfterAnIcon()
    {
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        // Arguments follow SynthGraphicsUtils order: horizontal alignment RIGHT, vertical TOP,
        // horizontal text position LEFT, vertical CENTER, a 100x40 view and a 4-px gap.
        utils().layoutText(context, label.getFontMetrics(label.getFont()), "Hi", icon, SwingConstants.RIGHT,
                SwingConstants.TOP, SwingConstants.LEFT, SwingConstants.CENTER, new Rectangle(0, 0, 100, 40),
                iconRect, textRect, 4);
        // Even with text position LEFT, the text must start at least the icon width plus the gap
        // (16 + 4) right of the icon; RIGHT alignment puts its right edge at 100.
        assertTrue(textRect.x >= iconRect.x + 16 + 4);
        assertEquals(100, textRect.x + textRect.width);
        assertEquals(0, iconRect.y);
    }
}
