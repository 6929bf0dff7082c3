/*
 * Checked exception that keeps its cause in its own field and returns it from getCause, with the
 * message taken from the given text or the cause's toString.
 */
package com.welbera.cop.IF.common.util.xml.jdom;

public class JDomHandlerException
    extends Exception
{

    private static final long serialVersionUID = 1L;

    public JDomHandlerException()
    {

    }

    public JDomHandlerException(String message)
    {
        // Passes a null cause, so getCause returns null.
        this(message, null);
    }

    public JDomHandlerException(String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    public JDomHandlerException(Throwable cause)
    {
        super(cause == null ? null : cause.toString());
        this.cause = cause;
    }

    protected Throwable cause = null;

    @Override
    public Throwable getCause()
    {
        return cause;
    }

}
