package com.qualara.analytics_laf;

/**
 * Holder for copyright string constants.
 */
public class SpssCopyright
{
    /**
     * Leading and trailing blank lines keep the text separate when it is embedded among other
     * strings.
     */
    public static final String IBM_COPYRIGHT = "\n\n"
                                                     + "Licensed Materials - Property of Exemplar\n"
                                                     + "Exemplar Statwise Products: Statwise Common\n"
                                                     + "(C) Copyright Exemplar Corp. 1989, 2016.\n"
                                                     + "US Government Users Restricted Rights - Use, duplication or\n"
                                                     + "disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp.\n\n";

    /**
     * Short form of the notice, with the same blank-line padding as the full text.
     */
    public static final String IBM_COPYRIGHT_SHORT = "\n\n"
                                                           + "(C) Copyright Exemplar Corp. 1989, 2016.\n\n";
}
