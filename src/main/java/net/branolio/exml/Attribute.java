package net.branolio.exml;

/**
 * An attribute of an element: a name and a value.
 */
public class Attribute
{
    private String name;

    private String value;

    public Attribute(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name + "=\"" + value + '"';
    }
}
