package net.branolio.exml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Representation of a DTD: its elements, attributes, notations
 * and entities. Used to pass and/or share DTD information
 * with userland, as well as to parse and access parsed information
 * before and during processing instance XML documents.
 */
public class Dtd
{
    /**
     * The single empty DTD instance used for standalone parsing of XML
     * instance files that have no internal DTD.
     */
    public static final Dtd EMPTY_DTD
        = new Dtd(Collections.EMPTY_MAP, Collections.EMPTY_MAP,
                  Collections.EMPTY_MAP, Collections.EMPTY_MAP, null);

    /**
     * The name of this DTD, or null if none was set.
     */
    public String name;

    /**
     * The general and predefined entities available in this DTD.
     */
    private Map entities;

    /**
     * The parameter entities available in this DTD
     */
    private Map pentities;

    /**
     * Element rules (elements and attributes) for this
     * DTD.
     */
    private Map elementRules;

    /**
     * Any notations that were defined with this DTD, if any.
     *
     * name -> notation
     */
    private Map notations;

    /**
     * Construct an empty DTD.
     */
    public Dtd()
    {
        // Notations start null and are created by the first addNotation, so getNotations can
        // return null.
        this(new HashMap(), new HashMap(), new HashMap(), null, null);
    }

    /**
     * Specify all of the general and parameter entities defined
     * for this DTD
     *
     * @param generalEntities general (including character and
     * predefined) entities as Map<name,Entity>
     *
     * @param paramEntities parameter entities as Map<name,Entity>
     *
     * @param elements XML element definitions, as Map<name,ElementRule>
     *
     * @param dtdName name of the overall DTD, determined from
     * the DOCTYPE declaration
     */
    public Dtd(Map generalEntities, Map paramEntities,
                      Map elements, Map notations, String dtdName)
    {
        // The maps are kept by reference. EMPTY_DTD holds Collections.EMPTY_MAP instances, so
        // adding elements, entities or notations to it throws UnsupportedOperationException.
        entities = generalEntities;
        pentities = paramEntities;
        elementRules = elements;
        this.notations = notations;
        name = dtdName;
    }

    /**
     * All defined elements and attributes from the supplied DTD,
     * as a Map<name,ElementRule>.
     */
    public Map getKnownElements()
    { return elementRules; }

    /**
     * Add an element and its associated rule to the local
     * list of elements.
     */
    public void addElementRule(String element, ElementRule rule)
    {
        elementRules.put(element, rule);
    }

    /**
     * Add an element and its associated rule to the local
     * list of supported elements
     */
    public void addElementRule(Element element, ElementRule rule)
    {
        elementRules.put(element.getName(), rule);
    }

    /**
     * Find an ElementRule matching the provided element
     * reference, null if not defined
     */
    public ElementRule getElementRule(String element)
    { return (ElementRule) elementRules.get(element); }

    /**
     * Find an ElementRule for the provided element,
     * null if not defined
     */
    public ElementRule getElementRule(Element e)
    {
        return getElementRule(e.getName());
    }

    /**
     * Add a general Entity to the known entity map. If the name
     * is already defined in this DTD, the definition is ignored.
     *
     * @param name entity name
     * @param entity value of the entity
     */
    public void addEntity(String name, Entity entity)
    {
        // For general entities, the first definition wins and later ones with the same name are
        // dropped.
        if (! entities.containsKey(name))
            entities.put(name, entity);
    }

    /**
     * Get a general Entity
     *
     * @param name entity name
     * @return general entity definition for the name, or null
     */
    public Entity getEntity(String name)
    {
        return (Entity) entities.get(name);
    }

    /**
     * Get a parameter Entity, or null if not defined.
     */
    public Entity getParameterEntity(String name)
    {
        return (Entity) pentities.get(name);
    }

    /**
     * Add a parameter Entity to the known entity map. If the
     * name exists, it shall be over-ridden.
     *
     * @param name entity name
     * @param entity value of the entity
     */
    public void addParameterEntity(String name, Entity entity)
    {
        // Parameter entities differ from general ones: the last definition replaces any earlier
        // one.
        pentities.put(name, entity);
    }

    /**
     * The name for this DTD, or null if none was set.
     */
    public String getName()
    { return name; }

    /**
     * Set the name, if none was initially set at construction
     */
    public void setName(String name)
    { this.name = name; }

    /**
     * Add a notation to the list of supported notations.
     */
    public void addNotation(String name, Notation notation)
    {
        // A notations map passed in at construction is used as is. Only a null one is replaced
        // here.
        if (notations == null)
            notations = new HashMap();

        notations.put(name, notation);
    }

    /**
     * All defined notations from the supplied DTD, as <code>
     * <String,Notation></code> or null if the DTD has no
     * notations declared
     */
    public Map getNotations()
    { return notations; }

    public String toString()
    {
        // Elements print in the order of the supplied map, which for a HashMap is unspecified.
        Iterator elements = getKnownElements().entrySet().iterator();
        // This reserves about 32 characters per element.
        StringBuffer sb = new StringBuffer(getKnownElements().size() * 32);
        while (elements.hasNext())
        {
            Map.Entry entry = (Map.Entry) elements.next();
            String name = (String) entry.getKey();
            ElementRule rule = (ElementRule) entry.getValue();
            // Each element's declaration comes first, followed by its attribute list.
            sb.append(rule.elementString(name));
            sb.append('\n');
            sb.append(rule.attlistString(name));
        }

        return sb.toString();
    }
}
