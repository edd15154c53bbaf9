/*
 * Paints Swing components for a Synth look and feel by overriding SynthPainter callbacks, each
 * drawing a background, border or foreground inside the x, y, w, h box that Synth passes in.
 * Colors come from UIManager defaults under AnalyticsLaf keys, most with hard-coded fallbacks when
 * a key is absent, and images come from SynthStyle icons whose keys are built from component state
 * such as pressed, mouse-over, disabled or normal. Shared private helpers do most of the drawing:
 * gradientFillRect for line-by-line gradients, drawRectBorder and drawRoundRectBorder for
 * state-colored outlines, two bevel helpers for pressed and hovered borders, and paintFocus for
 * dashed focus rectangles. Several callbacks also rename components as they paint (tool bar
 * buttons, icon-less toggle buttons, submenus in popups), which changes the names that name-based
 * Synth style bindings see. The only instance state is a lazily fetched default background color
 * that panels and text areas compare against.
 */
package com.qualara.analytics_laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Synth painter for the Analytics look and feel.
 * Uses icons and colors from the UI defaults to render components.
 */
public class AnalyticsLafPainter extends SynthPainter {

	
	/**
	 * Returns a fixed multi-line notice text framed by blank lines; it takes no input and has no
	 * side effects.
	 */
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2016.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Components whose name equals this value skip drawing the focus border.
	 */
	public static final String CompNameToSkipFocusPaint = "CompToSkipFocusPaint";
	
	/**
	 * Looked up once when the painter is constructed; if UIManager does not yet hold this key at
	 * that moment the field stays null and getDefaultBgColor retries the lookup later.
	 */
	private Color defaultBgColor = UIManager.getColor("AnalyticsLaf.default.bg.color");
	
	/*
	 * Private constants
	 */

	/** Enabled Color */
	private static final Color defaultBdColorEnabled = new Color(55,67,151);

	/** Disabled color **/
	private static final Color defaultBdColorDisabled = new Color(204, 204, 204);

	/**submenu name */
	private static final String submenuName = "Menu.submenu";
	
	/**
	 * Retries the UIManager lookup on every call until it returns non-null, then caches it. While
	 * the key is missing this returns null, and callers compare a background with equals(null),
	 * which is false for any Color, so they act as if the background were non-default.
	 */
	public Color getDefaultBgColor() {
		if (defaultBgColor == null) {
			defaultBgColor = UIManager.getColor("AnalyticsLaf.default.bg.color");
		}
		
		return defaultBgColor;
	}


	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintArrowButtonBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintArrowButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Only arrow buttons whose direct parent is a JSpinner get a fill; arrows in combo boxes,
		// scroll bars and other hosts get no background from this method.
		if((context.getComponent().getParent()) instanceof JSpinner){
			Color bgColor = UIManager.getDefaults().getColor("AnalyticsLaf.arrow.bg.color");
			// White is the fallback when the arrow background key is not set.
			if(bgColor == null){
				bgColor = Color.WHITE;
			}
			g.setColor(bgColor);
			g.fillRect(x, y, w, h);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintArrowButtonBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintArrowButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Same spinner-only rule as the background, so border and background are drawn together or
		// not at all.
		if((context.getComponent().getParent()) instanceof JSpinner){
			UIDefaults defs =UIManager.getDefaults();
			Color bdColorDisabled = defs.getColor("AnalyticsLaf.common.border.color.disabled");
			Color bdColorEnabled = defs.getColor("AnalyticsLaf.arrow.border.color.enabled");
			// When disabled, the common disabled border color replaces the enabled one, falling
			// back to the light gray constant; the enabled arrow color has no fallback of its own.
			if((context.getComponentState() & SynthConstants.DISABLED) != 0){
				bdColorEnabled = bdColorDisabled != null ? bdColorDisabled : defaultBdColorDisabled;
			}
			g.setColor(bdColorEnabled);
			// Draws top, right and bottom edges but no left edge; the right and bottom lines sit
			// at w-1 and h-1, and the bottom line starts one pixel left of x.
			g.drawLine(x,y,x+w,y);
	        g.drawLine(x+w-1,y,x+w-1,y+h);
	        g.drawLine(x-1,y+h-1,x+w,y+h-1);
			
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintArrowButtonForeground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int, int)
	 */
	@Override
	public void paintArrowButtonForeground(SynthContext context, Graphics g, int x, int y, int w,
			int h, int direction) {
		// Builds a style key such as AnalyticsLaf.arrow.down.pressed: a direction segment first,
		// then one state word. A direction other than the four compass values adds no segment,
		// giving a key like AnalyticsLaf.arrow.enabled.
		StringBuilder arrowKey = new StringBuilder("AnalyticsLaf.arrow.");
		switch (direction) {
		case SwingConstants.NORTH:
			arrowKey.append("up.");
			break;
		case SwingConstants.SOUTH:
			arrowKey.append("down.");
			break;
		case SwingConstants.EAST:
			arrowKey.append("right.");
			break;
		case SwingConstants.WEST:
			arrowKey.append("left.");
			break;
		default:
			break;
		}
		// State priority is pressed, then disabled, then mouse-over, so a pressed arrow that is
		// also hovered picks the pressed image.
		if((context.getComponentState() & SynthConstants.PRESSED) != 0)
		{
			arrowKey.append("pressed");
		}
		else if((context.getComponentState() & SynthConstants.DISABLED) != 0)
		{
			arrowKey.append("disabled");
		}
		else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
		{
			arrowKey.append("mouseover");
		}
		else
		{
			arrowKey.append("enabled");
		}
		
		// The cast expects the style to hold an ImageIcon under this key; any other Icon type
		// throws ClassCastException, while a missing icon just skips drawing.
		ImageIcon arrowImg = (ImageIcon)context.getStyle().getIcon(context, arrowKey.toString());
		if(arrowImg != null){
			
			
			// The image is drawn at natural size with source and destination both originWidth by
			// originHeight, so it is never scaled. Example: w=16, h=12 with an 8x6 image gives
			// dx=4, dy=3.
			int originWidth=arrowImg.getIconWidth();
			int originHeight=arrowImg.getIconHeight();
			//center the image
				int dx = (w -  originWidth)/2; 
				int dy = (h - originHeight)/2; 
				
                g.drawImage(arrowImg.getImage(), dx, dy, dx + originWidth, dy+originHeight, 
                		0,0, originWidth, originHeight, null);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintButtonBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// For a button inside a JToolBar, a non-focusable one returns at once with nothing
		// painted, while a focusable one gets no background image but can still get a focus
		// rectangle with a 1-pixel inset.
		JComponent comp = context.getComponent();
		boolean compInToolBar = false;
		if(comp.getParent() instanceof JToolBar){
			compInToolBar = comp.isFocusable();
			if(!compInToolBar){
				return;
			}
		}
			boolean paintFocusBorder = false;
			StringBuilder buttonBgKey = new StringBuilder("AnalyticsLaf.button.bg.image.");
			//1. label buttons get no background
			if("Button.label".equals(comp.getName())){
				return;
			}
			//2. paint background
			else if((context.getComponentState() & SynthConstants.PRESSED) != 0)
			{
				buttonBgKey.append("pressed");
				// Pressing alone requests the focus rectangle, even when the button does not hold
				// keyboard focus.
				paintFocusBorder = true;
			}
			else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
			{
				buttonBgKey.append("mouseover");
			}
			else if((context.getComponentState() & SynthConstants.DISABLED) != 0)
			{
				buttonBgKey.append("disabled");
			}
			else
			{
				buttonBgKey.append("normal");
			}
			
			// Checked separately from the state chain, so a focused button gets the rectangle
			// whatever image was chosen above.
			if((context.getComponentState() & SynthConstants.FOCUSED) != 0)
			{
				paintFocusBorder = true;
			}
			
			
			// Same ImageIcon cast rule as the arrow images; a null icon means no background but
			// focus can still be drawn.
			ImageIcon buttonBgImg = (ImageIcon)context.getStyle().getIcon(context, buttonBgKey.toString());
			if(!compInToolBar){
				if(buttonBgImg != null){
                	// Passes 5-pixel insets for both source and destination and two true flags to
                	// AnalyticsLafGraphicsUtils.paintImage, which decides how the image is fitted
                	// to the w by h box.
                	AnalyticsLafGraphicsUtils.paintImage(buttonBgImg.getImage(), g, x, y, w, h, 
                			new Insets(5,5,5,5), new Insets(5,5,5,5), true, true);
                }
			}
            
			//3. paint Focus
			if(paintFocusBorder){
				// The focus box shrinks by 1 pixel per side inside a tool bar, else by 4
				// horizontally and 3 vertically. Example: an 80x24 button at (0,0) gets a dashed
				// rectangle of 72x18 at (4,3).
				paintFocus(comp,g, x, y, w, h, compInToolBar ? 1 : 4, compInToolBar ? 1 : 3, true);
			}
	}



	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintButtonBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Delegates with isSimpleButton false, so a JButton is never treated like the icon-less
		// toggle case.
		paintButtonBorder(context,g,x,y,w,h,false);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintCheckBoxBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintCheckBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// The check box icon is looked up only so paintCheckRadioBackground can measure its width
		// when placing the focus rectangle.
		ImageIcon bgImg = (ImageIcon)context.getStyle().getIcon(context, "CheckBox.icon");
		paintCheckRadioBackground(context,g,bgImg,x,y,w,h);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintComboBoxBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintComboBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		boolean paintFocusBorder =false;
		// Casts to JComboBox, so this painter must only be bound to combo box regions.
		JComboBox comboBox = (JComboBox)context.getComponent();
		ImageIcon comboBoxImg = null;
		// The FOCUSED test sits only in the enabled branch, so a disabled combo box never gets a
		// focus rectangle. Editable and non-editable boxes use separate image keys.
		if((context.getComponentState() & SynthConstants.DISABLED) != 0)
		{
			comboBoxImg = (ImageIcon)context.getStyle().getIcon(
					context, 
					comboBox.isEditable() ? "AnalyticsLaf.combobox.bg.image.disabled" : "AnalyticsLaf.combobox.nonedit.bg.image.disabled");
		}
		else
		{
			comboBoxImg = (ImageIcon)context.getStyle().getIcon(
					context, 
					comboBox.isEditable() ? "AnalyticsLaf.combobox.bg.image.enabled" : "AnalyticsLaf.combobox.nonedit.bg.image.enabled");
			if((context.getComponentState() & SynthConstants.FOCUSED) != 0)
			{
				paintFocusBorder = true;
			}
		}
		
		if(comboBoxImg != null){
			// Keeps 3-pixel top and bottom and 4-pixel left and right insets for both source and
			// destination when fitting the image.
			AnalyticsLafGraphicsUtils.paintImage(comboBoxImg.getImage(), g, x, y, w, h, 
        			new Insets(3,4,3,4), new Insets(3,4,3,4), true, true);
        }
	
		//no focus painting for a combo box inside a table
		if((comboBox.getParent() != null && comboBox.getParent() instanceof JTable)){
			// This return comes after the image is drawn, so a combo box hosted directly in a
			// JTable still gets its background but no focus line.
			return;
		}
		
		// Editable combo boxes skip the focus rectangle here; paintComboBoxBorder gives them a
		// rectangle outline instead.
		if(paintFocusBorder && !comboBox.isEditable()){
			paintFocus(context.getComponent(), g, x, y, w, h, 3, 3, true);
		}	
		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintComboBoxBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintComboBoxBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Only editable combo boxes get an outline from this method; non-editable ones get none
		// here.
		if(((JComboBox)(context.getComponent())).isEditable()){
			drawRectBorder(context, g, x, y, w, h,false);
		}
				
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintFormattedTextFieldBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintFormattedTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Plain one-pixel outline whose color follows the enabled or disabled state through
        // drawRectBorder.
        drawRectBorder(context, g, x, y, w, h, false);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintInternalFrameBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintInternalFrameBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Background, border and title pane all read the same internalframe main color with a gray
		// fallback, so that one key sets the whole frame palette.
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.internalframe.main.color");
		if(mainColor == null){
			mainColor = Color.GRAY;
		}
		g.setColor(mainColor);
		g.fillRect(x, y, w, h);		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintInternalFrameBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintInternalFrameBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.internalframe.main.color");
		if(mainColor == null){
			mainColor = Color.GRAY;
		}
		// The darker outer line runs on all four edges but skips the corner pixels: verticals
		// start at y+1 and horizontals run from x+1 to x+w-2.
		g.setColor(mainColor.darker());
		g.drawLine(x, y + 1, x, h - 2);
		g.drawLine( x+ w - 1, y + 1, x + w - 1, h - 2);
		g.drawLine(x + 1, y, x + w - 2, y);
		g.drawLine( x + 1, y + h - 1, x + w - 2, y + h - 1);
		
		// A brighter inner line sits two pixels inside the outer one on each side, giving a
		// two-tone frame edge.
		g.setColor(mainColor.brighter());
		g.drawLine(x + 2, y + 3, x + 2, h - 4);
		g.drawLine(x + w - 3, y + 3, x + w - 3, h - 4);
		g.drawLine(x + 3, y + 2, x + w - 4, y + 2);
		g.drawLine(x + 3, y + h - 3, x + w - 4, y + h - 3);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintInternalFrameTitlePaneBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintInternalFrameTitlePaneBackground(SynthContext context,
			Graphics g, int x, int y, int w, int h) {
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.internalframe.main.color");
		if(mainColor == null){
			mainColor = Color.GRAY;
		}
		g.setColor(mainColor);
		g.fillRect(x, y, w, h);	
	}

	/**
	 * Draws only one darker line across the bottom row of the title pane, separating it from the
	 * frame content.
	 */
	@Override
	public void paintInternalFrameTitlePaneBorder(SynthContext context,
			Graphics g, int x, int y, int w, int h) {
	
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.internalframe.main.color");
		if(mainColor == null){
			mainColor = Color.GRAY;
		}
		g.setColor(mainColor.darker());

		g.drawLine( x, y + h - 1, x + w, y + h - 1);
		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintLabelBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintLabelBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// The outcome depends on the label's name: a header renderer gets a raised bevel, a
		// focused table cell renderer gets a rectangle, and any other label, including one with no
		// name, gets no border.
		Component comp = context.getComponent();
		
		Border border = (Border)context.getStyle().get(context, "Table.focusSelectedCellHighlightBorder");
		if(comp.getName() != null){
			if(comp.getName().equals("TableHeader.renderer")){
    			Color tableHeaderBorderColor = UIManager.getColor("AnalyticsLaf.tableHeader.border.color");
    			// Passing null makes paintRaisedBevel derive both bevel colors from the label's
    			// own background; it draws from (0,0) using only w and h.
    			paintRaisedBevel(null, context.getComponent(), g, w, h);
			}
			else if(comp.getName().equals("Table.cellRenderer")){
				if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
					// Uses the UIManager color stored under Table.focusSelectedCellHighlightBorder
					// and draws a plain rectangle inside the cell box.
					drawRectBorder(g, UIManager.getColor("Table.focusSelectedCellHighlightBorder"), x, y, w, h, false);

				}
			}
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintListBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintListBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Casts to JList, so this painter must only be used for list regions.
		JList list = (JList)context.getComponent();
		Container parent = list.getParent();
		if (parent instanceof JViewport)
		{
			// no border for a list inside a viewport
		}else{
			drawRectBorder(context, g, x, y, w, h, false);
		}
        
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintMenuBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintMenuBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
	    // Runs the submenu renaming on every menu paint before drawing anything. Only a selected
	    // menu gets the gradient; an unselected one gets no fill from this method.
	    setSubmenuNames( (JMenu) context.getComponent() );
		UIDefaults defaults = UIManager.getDefaults();
		Color startBgColor = defaults.getColor("AnalyticsLaf.menu.selected.bg.color.start");
		Color endBgColor = defaults.getColor("AnalyticsLaf.menu.selected.bg.color.end");
		if((context.getComponentState() & SynthConstants.SELECTED) != 0){
			// With the last argument true the gradient changes from top to bottom; missing colors
			// fall back inside gradientFillRect.
			gradientFillRect(g, x, y, w, h, startBgColor, endBgColor, true);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintMenuBarBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintMenuBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		UIDefaults defaults = UIManager.getDefaults();
		// Both colors may be null; gradientFillRect then substitutes its built-in default pair.
		gradientFillRect(g, x, y, w, h, defaults.getColor("AnalyticsLaf.menuBar.bg.color.start"),
				defaults.getColor("AnalyticsLaf.menuBar.bg.color.end"), true);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintMenuItemBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintMenuItemBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Plain, check box and radio button menu items all share doMenuItemBackground, so they
		// highlight alike.
		doMenuItemBackground(context, g, x, y, w, h);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintCheckBoxMenuItemBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintCheckBoxMenuItemBackground(SynthContext context, Graphics g,
			int x, int y, int w, int h) {
		doMenuItemBackground(context, g, x, y, w, h);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintProgressBarBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintProgressBarBackground(SynthContext context, Graphics g,
			int x, int y, int w, int h) {
        // g2d is a copy of the graphics object, so the paint colors set for the centre track stay
        // off g. The copy is disposed at the end.
        Graphics2D g2d = (Graphics2D)g.create(); 
		
		// The track gradient is drawn on g itself, while the centre lines below go through the g2d
		// copy.
		UIDefaults defaults = UIManager.getDefaults();
		Color bgStartColor = defaults.getColor("AnalyticsLaf.progressbar.bg.color.start");
		Color bgEndColor = defaults.getColor("AnalyticsLaf.progressbar.bg.color.end");
		if(bgStartColor != null && bgEndColor != null){
			gradientFillRect(g, x, y, w, h, bgStartColor, bgEndColor, true);
		}
        JProgressBar bar = (JProgressBar)context.getComponent();
        ImageIcon indicationImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.progressbar.indication.image");
        // The indication image is used only for its size here: the groove is inset by half the
        // image width (or height) at each end. Example: x=0, w=200 and a 20-pixel image draw from
        // x=10 to x=190.
        if(indicationImg != null && (w >0) && (h > 0)){
        	int originWidth=indicationImg.getIconWidth();
			int originHeight=indicationImg.getIconHeight();
        	if(SwingConstants.HORIZONTAL == bar.getOrientation())
        	{
        		// Three lines form a 3-pixel groove: half-transparent black (alpha 130) one row
        		// above and below a solid black centre row. The centre row is (y+h)/2, so y=0,
        		// h=14 gives rows 6, 7 and 8.
        		g2d.setPaint(new Color(0,0,0,130));
                g2d.drawLine(x+ originWidth/2, (y+h)/2-1,x+w-originWidth/2,(y+h)/2-1);
                g2d.drawLine(x+ originWidth/2, (y+h)/2+1,x+w-originWidth/2,(y+h)/2+1);
        		g2d.setPaint(new Color(0,0,0,255));
                g2d.drawLine(x+ originWidth/2, (y+h)/2,x+w-originWidth/2,(y+h)/2);
        		
        	}
        	else
        	{
        		// Vertical bars use the same three-line groove turned on its side, centred on
        		// column (x+w)/2 and inset by half the image height at each end.
        		g2d.setPaint(new Color(0,0,0,130));
                g2d.drawLine((x+w)/2-1, y+ originHeight/2,(x+w)/2-1,y+h-originHeight/2);
                g2d.drawLine((x+w)/2+1, y+ originHeight/2,(x+w)/2+1,y+h-originHeight/2);
        		g2d.setPaint(new Color(0,0,0,255));
                g2d.drawLine((x+w)/2, y+ originHeight/2,(x+w)/2,y+h-originHeight/2);
        		
        		
        	}
        }
		// Disposing the copy drops its paint settings; g keeps its own state.
		g2d.dispose();
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintProgressBarBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintProgressBarBorder(SynthContext context, Graphics g,
			int x, int y, int w, int h) {

		// Rounded outline using the common arc sizes and the state-dependent border color from
		// drawRoundRectBorder.
		drawRoundRectBorder(context, g, x, y, w, h);
	}


	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintProgressBarForeground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int, int)
	 */
	@Override
	public void paintProgressBarForeground(SynthContext context, Graphics g,
			int x, int y, int w, int h, int orientation) {
		// Unlike the background method, this draws straight on g through a cast, so whatever paint
		// is set last stays on the caller's Graphics.
		Graphics2D g2d = (Graphics2D)g;
		
		ImageIcon indicationImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.progressbar.indication.image");
        
        JProgressBar bar = (JProgressBar)context.getComponent();

        boolean bDisabled = (context.getComponentState() & SynthConstants.DISABLED) != 0;

		UIDefaults defaults = UIManager.getDefaults();
		// A half-transparent white (alpha 130) is the fallback line color when the key is absent.
		Color defaultLeftLineColor = defaults.getColor("AnalyticsLaf.progressbar.line.color");
		if(defaultLeftLineColor == null){
			defaultLeftLineColor = new Color(255,255,255,130);
		}
        
    	if(indicationImg != null && (w >0) && (h > 0)){
        	int originWidth=indicationImg.getIconWidth();
        	int originHeight=indicationImg.getIconHeight();
        	if(SwingConstants.HORIZONTAL == orientation)
        	{
        		// Determinate bars draw a three-line highlight over the filled length, brighter
        		// above and darker below the base color. It is skipped when the filled width is
        		// smaller than the image, so a nearly empty bar shows no line.
        		if(!bar.isIndeterminate() && w >= originWidth){
        			g2d.setPaint(defaultLeftLineColor.brighter());
        			g2d.drawLine(x+ originWidth/2, (y+h)/2-1,x+w-originWidth/2,(y+h)/2-1);
        			g2d.setPaint(defaultLeftLineColor.darker());
        			g2d.drawLine(x+ originWidth/2, (y+h)/2+1,x+w-originWidth/2,(y+h)/2+1);
        			g2d.setPaint(defaultLeftLineColor);
        			g2d.drawLine(x+ originWidth/2, (y+h)/2,x+w-originWidth/2,(y+h)/2);	
        		}
        		if(!bDisabled){
        			// By default the image sits flush with the right end of the filled area.
        			// Example: x=0, w=120 and a 16-pixel image give tx=104.
        			int tx = x+w-originWidth;
        			int ty = (y+h-originHeight)/2;
        			// For an indeterminate bar x and w describe the moving box, and x is mapped
        			// from 0..(barWidth-w) onto 0..(barWidth-imageWidth). Example: bar width 200,
        			// w=40, x=80, image 16: totalw=160, tx=8+184*80/160-8=92.
        			if(bar.isIndeterminate())
        			{
        				// spread the box position over the whole bar width
        				int totalw = bar.getWidth() - w;
        				tx = originWidth/2 + (bar.getWidth() - originWidth) * x / totalw - originWidth/2;
        			}
        			
    				// A negative position skips the image altogether instead of drawing it partly
    				// off the left edge.
    				if(tx >=0)
    				{
    					g.drawImage(indicationImg.getImage(), tx, ty, tx + originWidth, ty + originHeight, 
    							0,0, originWidth, originHeight, null);
    				}
        		}
        	}
        	else
        	{
        		// Vertical determinate bars draw the same three-line highlight along the filled
        		// height, skipped when that height is smaller than the image.
        		if(!bar.isIndeterminate() && h >= originHeight){
        			g2d.setPaint(defaultLeftLineColor.brighter());
        			g2d.drawLine((x+w)/2-1, y+ originHeight/2,(x+w)/2-1,y+h-originHeight/2);
        			g2d.setPaint(defaultLeftLineColor.darker());
        			g2d.drawLine((x+w)/2+1, y+ originHeight/2,(x+w)/2+1,y+h-originHeight/2);
        			g2d.setPaint(defaultLeftLineColor);
        			g2d.drawLine((x+w)/2, y+ originHeight/2,(x+w)/2,y+h-originHeight/2);
        		}
        		if(!bDisabled){
        			// The image is centred horizontally at (x+w-imageWidth)/2 and starts at the
        			// top of the filled area. Example: x=0, w=20 and a 12-pixel image give tx=4.
        			int tx = (x+w-originWidth)/2;
        			int ty =  y;
      			
        			if(bar.isIndeterminate())
        			{
        				// spread the box position over the whole bar height
        				int totalh = bar.getHeight() - h;
        				// Same mapping as the horizontal case, applied to y and the bar height;
        				// this branch has no position check, so a negative ty is still drawn.
        				ty = originHeight/2 + (bar.getHeight() - originHeight) * y / totalh - originHeight/2;
        			}
        			g.drawImage(indicationImg.getImage(), tx, ty, tx + originWidth, ty + originHeight, 
        					0,0, originWidth, originHeight, null);
        		}
        	}
    	}
	}


	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintRadioButtonBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintRadioButtonBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
	
		// The radio icon is fetched only so its width can place the focus rectangle after it.
		ImageIcon bgImg = (ImageIcon)context.getStyle().getIcon(context, "RadioButton.icon");
		paintCheckRadioBackground(context,g,bgImg,x,y,w,h);		
		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintRadioButtonMenuItemBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintRadioButtonMenuItemBackground(SynthContext context,
			Graphics g, int x, int y, int w, int h) {
		doMenuItemBackground(context, g, x, y, w, h);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintPanelBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintPanelBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		// Fills only when the panel's background differs from the look-and-feel default; a panel
		// left at the default color gets no fill from this method.
		JPanel panel = (JPanel)context.getComponent();
		if(!panel.getBackground().equals(getDefaultBgColor())){
			g.setColor(panel.getBackground());
			g.fillRect(x, y, w, h);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintPasswordFieldBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintPasswordFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Password fields share the text field rule, including the skip when the field sits inside
		// a combo box.
		paintTextFieldBorder( context,  g,  x,  y,  w,  h);

	}

	
	
	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintPopupMenuBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintPopupMenuBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
	    // Renames submenus among the popup's children before drawing its state-colored outline.
	    setSubmenuNames( (JPopupMenu) context.getComponent() );
		drawRectBorder(context, g, x, y, w, h,false);

	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintScrollBarBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintScrollBarBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		// White is the fallback; fill3DRect with raised true adds a light top-left and dark
		// bottom-right edge.
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.scrollbar.bg.color");
		if(mainColor == null){
			mainColor = Color.WHITE;
		}
		g.setColor(mainColor);
		g.fill3DRect(x, y, w, h, true);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintScrollBarBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintScrollBarBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Uses the enabled border color in every state, with dark gray as fallback; the w-1 and
		// h-1 keep the 3D outline inside the box.
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.common.border.color.enabled");
		if(mainColor == null){
			mainColor = Color.DARK_GRAY;
		}
		g.setColor(mainColor);
		g.draw3DRect(x, y, w-1, h-1, true);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintScrollPaneBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintScrollPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		drawRectBorder(context, g, x, y, w, h,false);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintSliderBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintSliderBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// Only a focused slider gets a border; with doGrow false paintFocus draws at x+2 with
		// width-2 and the full height.
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0)
		{
			paintFocus(context.getComponent(),g, x, y, w, h, 0, 0, false);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintSliderTrackBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintSliderTrackBackground(SynthContext context, Graphics g,
			int x, int y, int width, int height) {
		UIDefaults defs = UIManager.getDefaults();
        // UIDefaults.getInt returns 0 for a missing or non-Integer value, so without the key the
        // track gets square corners.
        int arcw = defs.getInt("AnalyticsLaf.slider.track.arc.width");
        int arch = defs.getInt("AnalyticsLaf.slider.track.arc.width");
        
        Color bgcolor = null;
        if((context.getComponentState() & SynthConstants.DISABLED) != 0)
        {
        	bgcolor = defs.getColor("AnalyticsLaf.slider.track.bg.color.disabled");
        }
        else
        {
        	bgcolor = defs.getColor("AnalyticsLaf.slider.track.bg.color.normal");
        }
        // Light gray covers a missing key for either state.
        if(bgcolor == null)
        {
        	bgcolor = Color.LIGHT_GRAY;
        }
        g.setColor(bgcolor);
        g.fillRoundRect(x, y, width, height, arcw, arch);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintSliderTrackBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintSliderTrackBorder(SynthContext context, Graphics g, int x, int y, int width,
			int height) {
		UIDefaults defs = UIManager.getDefaults();
        int arcw = defs.getInt("AnalyticsLaf.slider.track.arc.width");
        int arch = defs.getInt("AnalyticsLaf.slider.track.arc.width");
        Color bdColor = null;
        if((context.getComponentState() & SynthConstants.DISABLED) != 0)
        {
        	bdColor = defs.getColor("AnalyticsLaf.common.border.color.disabled");
        }
        else
        {
        	bdColor = defs.getColor("AnalyticsLaf.common.border.color.enabled");
        }
        if(bdColor == null)
        {
        	bdColor = Color.GRAY;
        }
        g.setColor(bdColor);
        // The w-1 and h-1 keep the rounded outline inside the box; gray is the fallback color.
        g.drawRoundRect(x, y,width-1,height-1,arcw,arch);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintSliderThumbBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int, int)
	 */
	@Override
	public void paintSliderThumbBackground(SynthContext context, Graphics g,
			int x, int y, int w, int h, int orientation) {
		ImageIcon thumbImg = null;
		// State priority is disabled, then mouse-over, then normal; a pressed thumb has no image
		// of its own and uses the mouse-over or normal one.
		if((context.getComponentState() & SynthConstants.DISABLED) != 0)
		{
			// A horizontal slider selects the "vertical" image keys; the key names go with that
			// value as written.
			if(orientation == SwingConstants.HORIZONTAL){
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.vertical.image.disabled");
			}else{
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.horizontal.image.disabled");
			}
		}
		else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
		{
			if(orientation == SwingConstants.HORIZONTAL){
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.vertical.image.mouseover");
			}else{
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.horizontal.image.mouseover");
			}
		}
		else{
			if(orientation == SwingConstants.HORIZONTAL){
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.vertical.image.normal");
			}else{
				thumbImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.slider.thumb.horizontal.image.normal");
			}
		}
		
		// The thumb image is drawn at natural size, centred in the thumb box. Example: x=10, w=20
		// and a 14-pixel image give dx=13; an image larger than the box gets a negative offset and
		// overhangs it.
		if(thumbImg != null){
			
			
			int originWidth=thumbImg.getIconWidth();
			int originHeight=thumbImg.getIconHeight();
			
			
				 //center the image in the thumb area
				 int dx = x + (w -  originWidth)/2; 
				 int dy = y + (h - originHeight)/2; 
				 g.drawImage(thumbImg.getImage(), dx, dy, dx + originWidth, dy + originHeight, 
		                    		0,0, originWidth, originHeight, null);
			}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintSplitPaneDividerBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintSplitPaneDividerBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		// The divider is filled with a raised 3D rectangle, light gray by default, before any grip
		// images.
		Color mainColor = UIManager.getDefaults().getColor("AnalyticsLaf.splitpane.divider.maincolor");
		if(mainColor == null){
			mainColor = Color.LIGHT_GRAY;
		}
		g.setColor(mainColor);
		g.fill3DRect(x, y, w, h, true);
		boolean vertical = false;
		ImageIcon dividerImg = (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.splitpane.divider.image");
		if(dividerImg !=null){
			int originWidth=dividerImg.getIconWidth();
			int originHeight=dividerImg.getIconHeight();
			// a horizontal split has a vertical divider
			vertical = ((JSplitPane)context.getComponent()).getOrientation() == JSplitPane.HORIZONTAL_SPLIT;
			// Three copies of the grip image are stacked only when the divider is at least nine
			// image heights tall, and the group of three is centred. Example: a 6-pixel image
			// needs h>=54, and ty=y+(h-18)/2.
			if(vertical && h >= 9*originHeight)
			{
				int tx = x + (w - originWidth)/2;
				int ty = y +(h-3*originHeight)/2;
			
				g.drawImage(dividerImg.getImage(), tx, ty, tx + originWidth, ty + originHeight, 
	                    		0,0, originWidth, originHeight, null);
			
			
				g.drawImage(dividerImg.getImage(), tx, ty + originHeight, tx + originWidth, ty + 2*originHeight, 
		                    		0,0, originWidth, originHeight, null);
			
			
				g.drawImage(dividerImg.getImage(), tx, ty + 2*originHeight, tx + originWidth, ty + 3*originHeight, 
		                    		0,0, originWidth, originHeight, null);
			}else if(w >= 9*originWidth){
				// Three images are placed side by side and centred as a group. Example: w=100 with
				// a 6-pixel image gives tx=x+41.
				int tx = x +(w - 3*originWidth)/2;
				int ty = y + (h - originHeight)/2;
			
				g.drawImage(dividerImg.getImage(), tx, ty, tx + originWidth, ty + originHeight, 
	                    		0,0, originWidth, originHeight, null);
			
			
				g.drawImage(dividerImg.getImage(), tx  + originWidth, ty, tx + 2*originWidth, ty + originHeight, 
		                    		0,0, originWidth, originHeight, null);
			
			
				g.drawImage(dividerImg.getImage(), tx + 2*originWidth, ty, tx + 3*originWidth, ty + originHeight, 
		                    		0,0, originWidth, originHeight, null);
			}
		}

	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintTabbedPaneTabBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int, int)
	 */
	@Override
	public void paintTabbedPaneTabBackground(SynthContext context, Graphics g,
			int x, int y, int w, int h, int tabIndex) {
		// Only a focused tabbed pane gets tab images; an unfocused one gets no tab background from
		// this method. LEFT and RIGHT placements find no image but still reach the focus rectangle
		// below.
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0)
		{
			JTabbedPane tabbedPane = (JTabbedPane)(context.getComponent());
			ImageIcon tabBgImage = null;
			if(tabbedPane.getTabPlacement() == JTabbedPane.TOP){
				if(tabIndex == tabbedPane.getSelectedIndex()){
					tabBgImage =  (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.tabbedpane.bg.image.top.selected.focus");
				}else{
					tabBgImage =  (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.tabbedpane.bg.image.top.focus");
				}
			
			}else if(tabbedPane.getTabPlacement() == JTabbedPane.BOTTOM){
				if(tabIndex == tabbedPane.getSelectedIndex()){
					tabBgImage =  (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.tabbedpane.bg.image.bottom.selected.focus");
				}else{
					tabBgImage =  (ImageIcon)context.getStyle().getIcon(context, "AnalyticsLaf.tabbedpane.bg.image.bottom.focus");
				}
				
			}
			if(tabBgImage != null){
		        // Keeps 5-pixel top and bottom and 4-pixel left and right insets when fitting the
		        // tab image.
		        AnalyticsLafGraphicsUtils.paintImage(tabBgImage.getImage(), g, x, y, w, h, 
		        		new Insets(5,4,5,4), new Insets(5,4,5,4), true, true);
			}
			
			// The focus line uses the selected content component's name and background, not the
			// tabbed pane's, so naming that content CompToSkipFocusPaint suppresses the dashed
			// line around every tab.
			Component currentSelectedComp = tabbedPane.getSelectedComponent();
			paintFocus(currentSelectedComp,g,x,y,w,h,5,5,true);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintTabbedPaneTabAreaBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintTabbedPaneTabAreaBackground(SynthContext context, Graphics g,
			int x, int y, int w, int h) {
		
		JTabbedPane tabbedPane = (JTabbedPane)(context.getComponent());
		
		int tabPlacement = tabbedPane.getTabPlacement();

		UIDefaults defaults = UIManager.getDefaults();
		
		// getInt yields 0 when the thickness key is missing, which collapses the strip.
		int stripThickness = defaults.getInt("AnalyticsLaf.tabbedArea.strip.thickness");
		Color bgStartColor = defaults.getColor("AnalyticsLaf.tabbedArea.bg.color.start");
		Color bgEndColor = defaults.getColor("AnalyticsLaf.tabbedArea.bg.color.end");
		Color stripColor1 = defaults.getColor("AnalyticsLaf.tabbedArea.bg.strip.color1");
		Color stripColor2 = defaults.getColor("AnalyticsLaf.tabbedArea.bg.strip.color2");
		
		// TOP: gradient over the upper part, one line in strip color 1 at the top of the strip,
		// then color 2 below. Example: y=0, h=30, thickness 5: gradient rows 0 to 24, line at 25,
		// fill rows 26 to 30.
		if(tabPlacement == JTabbedPane.TOP){
			gradientFillRect(g, x, y, w, h-stripThickness, bgStartColor, bgEndColor, true);
			g.setColor(stripColor1);
			g.drawLine( x, y + h - stripThickness, x + w, y + h - stripThickness);
			g.setColor(stripColor2);
			g.fillRect(x, y + h - stripThickness+1, w, stripThickness);
		}else if(tabPlacement == JTabbedPane.BOTTOM){
			// BOTTOM uses a strip 3 pixels thinner, drawn at the top: thickness 5 becomes 2, fill
			// rows y to y+1, line at y+2, gradient from y+3 for h-3 rows. LEFT and RIGHT
			// placements paint nothing here.
			stripThickness = stripThickness -3;
			g.setColor(stripColor2);
			g.fillRect(x, y, w, stripThickness);
			g.setColor(stripColor1);	
			
			g.drawLine( x, y + stripThickness, x + w, y + stripThickness);
			
			gradientFillRect(g, x, y + stripThickness+1, w, h-stripThickness-1, bgStartColor, bgEndColor, true);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintTableHeaderBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintTableHeaderBorder(SynthContext context, Graphics g, int x, int y,
			int w, int h) {
		// Walks the columns left to right with currentw as the running offset; each column gets a
		// bottom line across its width and a right edge at its last pixel, and the next column
		// starts after the column margin.
		JTableHeader header = (JTableHeader)context.getComponent();
		Graphics2D g2d = (Graphics2D)g;
		UIDefaults defaults = UIManager.getDefaults();
		Color tableHeaderBorderColor = defaults.getColor("AnalyticsLaf.tableHeader.border.color");
		if(tableHeaderBorderColor == null){
			tableHeaderBorderColor = defaultBdColorEnabled;
		}
		
        int currentw = 0;
        TableColumnModel columnModel = header.getColumnModel();
        int count = columnModel.getColumnCount();
        for(int i = 0; i < count; i++)
        {
            g2d.setPaint(tableHeaderBorderColor);
            // A column's left edge is drawn only when the header box starts right of x=0.
            if(x > 0) {
                g2d.drawLine(x + currentw, y, x + currentw, y + h - 1);
            }
            
            int cw = columnModel.getColumn(i).getWidth();
            g2d.drawLine(x + currentw, (y + h) - 1, (x + currentw) + cw, (y + h) - 1);
            
            // Example: widths 50 and 60, margin 0, x=0: the first right edge is at 49, the second
            // column starts at 49, its bottom line runs 49 to 109 and its right edge is at 108.
            int cx = currentw + cw;
            cx -= 1;
            g2d.drawLine(x+cx, y,  x+cx, y+h-1);
            
            currentw = cx + columnModel.getColumnMargin();
            
        }
		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintTextAreaBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintTextAreaBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		// Returns at once when the background is not the default color. Otherwise only an area
		// that is focusable, opaque, enabled and editable is filled white, so read-only or
		// disabled areas get nothing here.
		JTextArea component = (JTextArea)context.getComponent();
		if(!component.getBackground().equals(getDefaultBgColor())){
			return;
		}
		
		if(component.isFocusable() && component.isOpaque() && component.isEnabled() && component.isEditable()){
			g.setColor(Color.white);
	        g.fillRect(x, y, w, h);
		}
		
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintTextFieldBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		// A text field whose parent is a combo box, such as its editor, gets no border here;
		// paintComboBoxBorder outlines the combo box instead.
		if(((JTextField)context.getComponent()).getParent() instanceof JComboBox){
			return;
		}
		
		drawRectBorder(context, g, x, y, w, h,false);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintToggleButtonBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintToggleButtonBackground(SynthContext context, Graphics g, int x,
			int y, int w, int h) {
		JComponent comp = context.getComponent();
		boolean skipBkgPaint = false;
		// Only the String "true" in this client property matches; a Boolean.TRUE value fails the
		// equals test.
		if("true".equals(comp.getClientProperty("ToggleButton.skipBkgPaint"))){
	        skipBkgPaint = true;
		}
		boolean compInToolBar = false;
		// Same tool bar rule as paintButtonBackground: non-focusable tool bar toggles are skipped,
		// focusable ones get only focus.
		if(comp.getParent() instanceof JToolBar){
			compInToolBar = comp.isFocusable();
			if(!compInToolBar){
				return;
			}
		}
		StringBuilder buttonBgKey = new StringBuilder("AnalyticsLaf.togglebutton.bg.image.");
		boolean paintFocusBorder = false;
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
			paintFocusBorder = true;
		}
		// Pressed and selected both choose the pressed image, so a toggled-on button keeps the
		// pressed look. With skipBkgPaint, .lt is appended to the pressed, mouseover and normal
		// keys but never to disabled.
		if(((context.getComponentState() & SynthConstants.PRESSED) != 0) ||  ((context.getComponentState() & SynthConstants.SELECTED) != 0))
		{
			buttonBgKey.append("pressed");
			if(skipBkgPaint) {
				buttonBgKey.append(".lt");
			}
		}
		else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
		{
			buttonBgKey.append("mouseover");
			if (skipBkgPaint) {
				buttonBgKey.append(".lt");
			}
		}
		else if((context.getComponentState() & SynthConstants.DISABLED) != 0)
		{
			buttonBgKey.append("disabled");
		}
		else
		{
			buttonBgKey.append("normal");
			if (skipBkgPaint) {
				buttonBgKey.append(".lt");
			}
		}
		
		
		ImageIcon buttonBgImg = (ImageIcon)context.getStyle().getIcon(context, buttonBgKey.toString());
		if(!compInToolBar){
			if(buttonBgImg != null){
				
				int originWidth=buttonBgImg.getIconWidth();
				int originHeight=buttonBgImg.getIconHeight();
				// The destination corners are (x, y) and (w, h), and the whole source image is
				// scaled into that area; unlike paintButtonBackground, no edge insets are kept.
				g.drawImage(buttonBgImg.getImage(), x, y, w, h, 
                		0,0, originWidth, originHeight, null);
			}
		}
		
		if(paintFocusBorder){
			// The focus box shrinks by 1 pixel per side in a tool bar and 3 per side otherwise.
			// Example: a 60x20 toggle at (0,0) gets a 54x14 rectangle at (3,3).
			paintFocus(comp,g, x, y, w, h,compInToolBar ? 1 : 3, compInToolBar ? 1 : 3, true);
		}
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintToggleButtonBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintToggleButtonBorder(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		boolean simpleButton = false;
		JToggleButton button = (JToggleButton)context.getComponent();
		// A toggle button without an icon is renamed ToggleButton.noIcon on every border paint,
		// and its border color is then derived from its own background.
		if(button.getIcon() == null){
			simpleButton = true;
			button.setName("ToggleButton.noIcon");
		}
		paintButtonBorder(context,g, x,  y, w, h,simpleButton);
	}

	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintToolBarBackground(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintToolBarBackground(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		UIDefaults defaults = UIManager.getDefaults();
		
		Color bgStartColor = defaults.getColor("AnalyticsLaf.toolbar.bg.color.start");
		if(bgStartColor == null){
			bgStartColor = Color.LIGHT_GRAY;
		}
		Color bgEndColor = defaults.getColor("AnalyticsLaf.toolbar.bg.color.end");
		if(bgEndColor == null){
			bgEndColor = Color.WHITE;
		}
		gradientFillRect(g, x, y, w, h, bgStartColor, bgEndColor, 
				((JToolBar)context.getComponent()).getOrientation() != JToolBar.VERTICAL);
	}

	
	/*
	 *  (Javadoc)
	 * @see javax.swing.plaf.synth.SynthPainter#paintToolTipBorder(javax.swing.plaf.synth.SynthContext, java.awt.Graphics, int, int, int, int)
	 */
	@Override
	public void paintToolTipBorder(SynthContext context, Graphics g, int x, int y, int w,
			int h) {
		drawRectBorder(g,UIManager.getDefaults().getColor("AnalyticsLaf.toolTip.border.color"), x, y, w, h,false);
	}

	/*
	 * Private methods
	 */
	
	
	
	private void paintButtonBorder(SynthContext context, Graphics g, int x, int y, int w,
			int h, boolean isSimpleButton) {
		// Shared by push, toggle and radio buttons; isSimpleButton switches the border color to
		// one derived from the component background.
		JComponent button = context.getComponent();
		final String toolBarButtonName = "ToolBar.button";
		boolean parentIsToolBar = button.getParent() instanceof JToolBar;
		// JButtons inside a tool bar are renamed ToolBar.button if not already; this happens
		// before the early return, so it runs on every border paint.
		if(parentIsToolBar && (button instanceof JButton)){
			if(button.getName() == null || (!button.getName().equals(toolBarButtonName))){
				button.setName(toolBarButtonName);
			}
		}
		
		// A JButton outside a tool bar gets no border at all; toggle buttons and radio buttons
		// sent here by paintCheckRadioBackground continue.
		if((button instanceof JButton) && !parentIsToolBar){
			return;
		}
		
		UIDefaults defaults = UIManager.getDefaults();
		
		//enabled by default
		boolean enabled = true;
		boolean armed = false;
		boolean pressed = false;
		Color bdColor = null;
		Color bdColorNormal = defaults.getColor("AnalyticsLaf.button.border.color.normal");
		
		// Pressed or selected wins over mouse-over, which wins over disabled; only the disabled
		// branch clears enabled.
		if(((context.getComponentState() & SynthConstants.PRESSED) != 0) ||  ((context.getComponentState() & SynthConstants.SELECTED) != 0))
		{
			pressed = true;
		}
		else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
		{
			armed = true;
		}
		else if((context.getComponentState() & SynthConstants.DISABLED) != 0)
		{
			enabled = false;
			bdColor = parentIsToolBar ? null : defaults.getColor("AnalyticsLaf.button.border.color.disabled");
		}
		
		// This chain replaces the color chosen above: tool bar children always get null, so they
		// show only a background-derived bevel when pressed or hovered and no rectangle otherwise.
		if(parentIsToolBar){
			bdColor = null;
		}else if(isSimpleButton){
			bdColor = button.getBackground().darker();// simple button: border slightly darker than its background
		}else{
			bdColor = (enabled?bdColorNormal:defaults.getColor("AnalyticsLaf.button.border.color.disabled"));
		}
		
		// Bevels draw from (0,0) with width and height, while the plain rectangle uses x and y
		// with w-1 and h-1.
		if(pressed){
			paintLoweredBevel(bdColor, button, g, w, h);
		}else if(armed){
			paintRaisedBevel(bdColor, button, g, w, h);
		}else if(bdColor != null){
			g.setColor(bdColor);
			g.drawRect(x, y , w -1, h -1);
		}
	}
	
	/**
	 * Highlights an item with the same selected-menu gradient that paintMenuBackground uses.
	 */
	private void doMenuItemBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		UIDefaults defaults = UIManager.getDefaults();
		Color startBgColor = defaults.getColor("AnalyticsLaf.menu.selected.bg.color.start");
		Color endBgColor = defaults.getColor("AnalyticsLaf.menu.selected.bg.color.end");
		
		// Only the MOUSE_OVER bit decides here; an item that is selected without the pointer over
		// it gets no gradient.
		if(((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)  ||
				((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0 && (context.getComponentState() & SynthConstants.SELECTED) != 0)){
			gradientFillRect(g, x, y, w, h, startBgColor, endBgColor, true);
		}
	}

	
	/**
	 * vHorizontal true draws h horizontal lines with color changing from top to bottom; false
	 * draws w vertical lines changing from left to right. Line i uses fraction i/h, so the last
	 * line is exactly endColor. Example: h=4, red 100 to 200: 125, 150, 175, 200.
	 */
	private static void gradientFillRect(Graphics g, int x, int y, int w, int h, Color startColor, Color endColor, boolean vHorizontal){
		
		// Null start and end colors are replaced by a fixed pair of light RGB values, so callers
		// may pass missing UIManager colors directly.
		if(startColor == null){
			startColor = new Color(0xf6fafe); //slightly brighter than 0xd6e2ea
		}
		
		if(endColor == null){
			endColor = new Color(0xd6e2ea);
		}
    	Graphics2D g2d = (Graphics2D)g; 
    	double deltaR, deltaG, deltaB, deltaA;
    	deltaR = endColor.getRed() - startColor.getRed();
    	deltaG = endColor.getGreen() - startColor.getGreen();
    	deltaB = endColor.getBlue() - startColor.getBlue();
    	// Alpha is interpolated too, so translucent start or end colors fade across the fill.
    	deltaA = endColor.getAlpha() - startColor.getAlpha();
    	if(vHorizontal) {	
	    	for(int i = 1; i <= h; i ++){
	    		// A zero or negative h means the loop never runs and nothing is painted.
	    		double deltarate = i/(double)h;
	    		g2d.setPaint(new Color(
	    				startColor.getRed() + (int)(deltaR*deltarate),
	    				startColor.getGreen() + (int)(deltaG*deltarate),
	    				startColor.getBlue() + (int)(deltaB*deltarate),
	    				startColor.getAlpha() + (int)(deltaA*deltarate)));
	    		g2d.drawLine(x, y+i-1, x+w-1,y+i-1);
	    	}
    	}
    	else{
	    	for(int i = 1; i <= w; i ++){
	    		// Same stepping along the width for the vertical-line variant; w of zero draws
	    		// nothing.
	    		double deltarate = i/(double)w;
	    		g2d.setPaint(new Color(
	    				startColor.getRed() + (int)(deltaR*deltarate),
	    				startColor.getGreen() + (int)(deltaG*deltarate),
	    				startColor.getBlue() + (int)(deltaB*deltarate),
	    				startColor.getAlpha() + (int)(deltaA*deltarate)));
	    		g2d.drawLine(x+i-1, y, x+i-1,y+h-1);
	    	}
    	}
    	g2d.setPaint(null);	
	}
	
	/**
	 * bRaiseRect true draws draw3DRect with raised false, giving a sunken look; false draws a
	 * plain outline. Both shrink by one pixel so the right and bottom edges stay inside the box.
	 */
	private static void drawRectBorder(Graphics g, Color color, int x, int y, int width, int height, boolean bRaiseRect) {
		g.setColor(color);
		if(bRaiseRect) {
			g.draw3DRect(x, y, width-1, height-1, false);
		}
		else {
			g.drawRect(x, y, width-1, height-1);
		}
	} 
	
	/**
	 * Saves and restores the caller's color around the drawing; a null color falls back to the
	 * enabled border constant.
	 */
	private static void drawRoundRectBorder(Graphics g, Color color, int x, int y, int width, int height, int arcwidth, int archeight) {
		Color backupColor = g.getColor();
		g.setColor(color != null ? color : defaultBdColorEnabled);
		g.drawRoundRect(x, y, width - 1, height - 1 , arcwidth, archeight);
		g.setColor(backupColor);
	}
	
	/**
	 * Picks the common disabled color, or the light gray constant, when disabled; otherwise the
	 * common enabled color, which has no fallback here.
	 */
	private void drawRectBorder(SynthContext context, Graphics g, int x, int y, int width, int height, boolean bRaiseRect) {
		UIDefaults defaults = UIManager.getDefaults();
		Color bdColorDisabled = defaults.getColor("AnalyticsLaf.common.border.color.disabled");
		Color bdColorEnabled = defaults.getColor("AnalyticsLaf.common.border.color.enabled");
		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			bdColorEnabled = bdColorDisabled != null ? bdColorDisabled : defaultBdColorDisabled;
		}
		
		drawRectBorder(g, bdColorEnabled, x, y, width, height, bRaiseRect);
	} 
	
	/**
	 * Arc sizes come from getInt and are 0 when missing, giving square corners; the null color
	 * fallback happens in the static overload.
	 */
	private void drawRoundRectBorder(SynthContext context, Graphics g, int x, int y, int width, int height) {
		UIDefaults defaults = UIManager.getDefaults();
		int arcwidth = defaults.getInt("AnalyticsLaf.common.border.arc.width");
		int archeight = defaults.getInt("AnalyticsLaf.common.border.arc.height");
		Color bdColorDisabled = defaults.getColor("AnalyticsLaf.common.border.color.disabled");
		Color bdColorEnabled = defaults.getColor("AnalyticsLaf.common.border.color.enabled");
		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			bdColorEnabled = bdColorDisabled != null ? bdColorDisabled : defaultBdColorDisabled;
		}

		drawRoundRectBorder(g, bdColorEnabled, x, y, width, height, arcwidth, archeight);
	}
	
	private void paintEtchedBorder(Graphics g,int x, int y, int width, int height, Color bdColorEnabled, Color bdColorDisabled, boolean invert) {
        g.setColor(invert ? bdColorEnabled : bdColorDisabled);
		g.drawRect(0, 0, width-2, height-2);
		g.setColor(invert ? bdColorDisabled : bdColorEnabled);
		g.drawLine(1, height-3, 1, 1);
		g.drawLine(1, 1, width-3, 1);
		g.drawLine(0, height-1, width-1, height-1);
		g.drawLine(width-1, height-1, width-1, 0);
	}
	
	/**
	 * Pressed look: darker left and top edges, brighter bottom and right. With a null color it
	 * shades from the component's background, and it draws from (0,0) whatever the box position.
	 */
	private void paintLoweredBevel(Color color,Component c, Graphics g,int width, int height) {
        g.setColor(color !=null ? color.darker():c.getBackground().darker());
	    g.drawLine(0,0,0,height-1);
	    g.drawLine(1,0,width-1,0);
	    g.setColor(color !=null ? color.brighter():c.getBackground().brighter());
	    g.drawLine(1,height-1,width-1,height-1);
	    g.drawLine(width-1,1,width-1,height-2);
    }
    
	/**
	 * Raised look: twice-brightened left and top edges and twice-darkened bottom and right, again
	 * from (0,0) and derived from the background when color is null.
	 */
	private void paintRaisedBevel(Color color,Component c, Graphics g,int width, int height) {
        g.setColor(color !=null ? color.brighter().brighter():c.getBackground().brighter().brighter());
	    g.drawLine(0,0,0,height-2);
	    g.drawLine(1,0,width-2,0);
	    g.setColor(color !=null ? color.darker().darker():c.getBackground().darker().darker());
	    g.drawLine(0,height-1,width-1,height-1);
	    g.drawLine(width-1,0,width-1,height-2);
    }	

     
	
	private void paintFocus(Component c, Graphics g, int x, int y, int width, int height,  int growX, int growY, boolean doGrow){
		//components named CompNameToSkipFocusPaint get no focus line
        if(c.getName() != null && c.getName().equals(CompNameToSkipFocusPaint)) return;
        
		// The ToggleButton.focus color and the component background go to
		// AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground, which returns the color
		// actually used for the dashed line.
		g.setColor(AnalyticsLafGraphicsUtils.convertIfColorEqualsBackground(c.getBackground(), UIManager.getColor("ToggleButton.focus")));
		Rectangle rect = new Rectangle(x, y, width, height);		
		if(doGrow){
			// A negative grow shrinks the box on both sides, so width drops by 2*growX and height
			// by 2*growY.
			rect.grow(-growX,-growY);
			AnalyticsLafGraphicsUtils.drawDashedRect(g, rect.x, rect.y, rect.width, rect.height);
		}else{
			// Without growth the rectangle is shifted 2 pixels right and narrowed by 2, keeping
			// its height.
			AnalyticsLafGraphicsUtils.drawDashedRect(g, x + 2, y, width - 2, height);
		}
	}
	
	private void paintCheckRadioBackground(SynthContext context, Graphics g,  Icon bgImg, int x, int y, int w,
			int h) {
	    // Text is read only from radio buttons and check boxes; for any other component it stays
	    // null and counts as no text.
	    String text = null;
	    JComponent btn = context.getComponent();
	    if(btn instanceof JRadioButton) {
	    	text = ((JRadioButton)btn).getText();
	    }
	    else if(btn instanceof JCheckBox) {
	        text = ((JCheckBox)btn).getText();
	    }
		// A selected radio button with no text and not named CompToSkipFocusPaint gets a button
		// border; since it is not a JButton, paintButtonBorder does not return early for it.
		if((context.getComponentState() & SynthConstants.SELECTED) != 0){
            // skip painting focus if the component has setName(CompNameToSkipFocusPaint)
            boolean noFocusPaint = (btn.getName() != null && btn.getName().equals(CompNameToSkipFocusPaint));
            // paint the frame of a selected radio button that has no text
            if( (text == null || text.length() == 0) 
                && context.getComponent() instanceof JRadioButton &&  !noFocusPaint)
            {
                paintButtonBorder(context,g, x, y, w, h,false);
            }
		}
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
	         // 15 is the assumed icon width when no icon is found. With text, the focus box starts
	         // after the icon and paintFocus adds 2 more: x=0 with a 13-pixel icon gives a dashed
	         // rectangle from x=15.
	         int iconWidth = 15;
	        if(bgImg != null){
	            iconWidth = bgImg.getIconWidth();
	        }

	         //check if text is null such as in table cell
	         if(text != null && text.length() > 0){
	             paintFocus(context.getComponent(),g, x+iconWidth, y, w-iconWidth, h, 0,0,false);
	         }else{
	             // Without text the box starts at x-1, so after paintFocus adds 2 the dashed line
	             // begins at x+1 and is w-2 wide.
	             paintFocus(context.getComponent(),g, x-1, y, w, h, 0,0,false);
	         }
		}
	}
	
	
	/**
	 * Get the submenu of current menu and set it's name
	 * @param parent
	 */
	private void setSubmenuNames(MenuElement parent){
	    // For a JMenu, the menu itself and each of its popup's components are passed to setName;
	    // for a JPopupMenu, each direct child is.
	    if(parent instanceof JMenu){
            setName((JMenu)parent); // <-- the menu itself
            
            for(Component e : ((JMenu)parent).getMenuComponents()){
                setName(e);
            }
	    }
	    else if(parent instanceof JPopupMenu){
            for(Component c : ((JPopupMenu)parent).getComponents()){
                setName(c);
            }
	    }
	}
	
	/**
	 * Names a menu placed in a popup menu as a submenu.
	 * @param comp
	 */
	private void setName(Component comp){
	    // Only a JMenu whose parent is a JPopupMenu is renamed Menu.submenu; menus in a menu bar
	    // and plain items keep their names. The equality check skips setName when the name already
	    // matches.
	    if(comp instanceof JMenu
            && comp.getParent() instanceof JPopupMenu) // <-- not in menu bar
        {
            if(comp.getName() == null || (!comp.getName().equals(submenuName))){
                comp.setName(submenuName);
            }
        }
	}
	

	/**
	 * Line border built from RGB color components.
	 */
    public static class CBLineBorder  extends LineBorder
    {
    	/**
    	 * Returns the same fixed notice text as the outer class's method.
    	 */
    	static String copyright() {
    		return "\n\nLicensed Materials - Property of Example Corp\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2016.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    	}
        /**
         * Each color value is 0 to 255; values outside that range make the Color constructor
         * throw.
         */
        public CBLineBorder( int red, int green, int blue  ){
            // Uses the one-argument LineBorder constructor, so the line is one pixel thick with
            // square corners.
            super(new Color( red, green, blue ));
        }
    }
	
    /**
     * Raised etched border built from highlight and shadow RGB color components.
     */
    
    public static class CBEtchedBorder  extends EtchedBorder {
    	/**
    	 * Returns the same fixed notice text as the outer class's method.
    	 */
    	static String copyright() {
    		return "\n\nLicensed Materials - Property of Example Corp\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2016.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    	}
        /**
         * Builds a RAISED etched border; each of the six values must be 0 to 255, or the Color
         * constructor throws IllegalArgumentException.
         */
        public CBEtchedBorder( int highlightRed, int highlightGreen, int highlightBlue, 
                int shadowRed, int shadowGreen, int shadowBlue  )
        {
            super(EtchedBorder.RAISED, new Color( highlightRed, highlightGreen, highlightBlue ), new Color( shadowRed, shadowGreen, shadowBlue ));
        }
    }
    


}
