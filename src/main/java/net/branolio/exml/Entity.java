package net.branolio.exml;

/**
 * A general or parameter entity declared in a DTD.
 */
public class Entity
{
    /**
     * The replacement text of this entity.
     */
    private String value;

    public Entity(String value)
    {
        this.value = value;
    }

    /**
     * The replacement text of this entity.
     */
    public String getValue()
    {
        return value;
    }
}
