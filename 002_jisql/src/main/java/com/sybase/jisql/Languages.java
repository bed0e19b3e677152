/*
 * Holds one locale under three spellings, matches a string against any of them, and returns each
 * spelling through its getters.
 */
package com.sybase.jisql;

public class Languages 
{
    private String _sybaseLocale;
    private String _javaLocale;
    private String _prettyLocale;
    
    public Languages( String prettyLoc, String javaLoc, String sybaseLoc )
    {
        _sybaseLocale = sybaseLoc;
        _javaLocale = javaLoc;
        _prettyLocale = prettyLoc;
    }
    
    /**
     * Matches case-insensitively against all three spellings; a null checkThis throws
     * NullPointerException.
     */
    protected boolean recognizeLang( String checkThis )
    {
        return ( checkThis.equalsIgnoreCase( _sybaseLocale ) ||
                 checkThis.equalsIgnoreCase( _javaLocale ) ||
                 checkThis.equalsIgnoreCase( _prettyLocale ) );
    }   
    
    /**
     * The locale argument is ignored here and in the two getters below; each returns the value set
     * at construction.
     */
    protected String getSybaseLocale( String locale )
    {
        return _sybaseLocale;
    }
    
    protected String getJavaLocale( String locale )
    {
        return _javaLocale;
    }
    
    protected String getPrettyLocale( String locale )
    {
        return _prettyLocale;
    }
}
