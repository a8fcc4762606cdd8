/*
 * Checks how Dtd prints and looks up its rules. An element rule prints its ELEMENT declaration
 * and, when it has attribute rules, an ATTLIST with one indented line per rule in the order added.
 * Rules are registered and found by name or by Element. Also checks that general entities keep the
 * first declaration, parameter entities keep the last, and notations are null until one is added.
 */
package net.branolio.exml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DtdTest
{
    @Test
    void printsElementsAndAttributeLists()
    {
        ElementRule note = new ElementRule("(to, body)");
        AttributeRule id = new AttributeRule(AttributeValueType.ID, "id");
        id.setRequired();
        note.addAttributeRule(id);
        AttributeRule type = AttributeRuleTest.nameGroup();
        type.setDefault("memo");
        note.addAttributeRule(type);

        Dtd dtd = new Dtd();
        // Registering by Element keys the rule by its name, so both lookups below find the same
        // rule.
        dtd.addElementRule(new Element("note", null, false), note);
        assertEquals("<!ELEMENT note (to, body)>\n"
                     + "<!ATTLIST note\n"
                     + "    id ID #REQUIRED\n"
                     + "    type (memo | letter) \"memo\">\n",
                     dtd.toString());
        assertSame(note, dtd.getElementRule("note"));
        assertSame(note, dtd.getElementRule(new Element("note", null, false)));

        Dtd to = new Dtd();
        to.addElementRule("to", new ElementRule("(#PCDATA)"));
        // With no attribute rules, no ATTLIST line follows.
        assertEquals("<!ELEMENT to (#PCDATA)>\n", to.toString());
    }

    @Test
    void entitiesAndNotations()
    {
        Dtd dtd = new Dtd();
        dtd.addEntity("e", new Entity("first"));
        dtd.addEntity("e", new Entity("second"));
        // The second addEntity for e is ignored, so the first declaration wins.
        assertEquals("first", dtd.getEntity("e").getValue());

        dtd.addParameterEntity("p", new Entity("first"));
        dtd.addParameterEntity("p", new Entity("second"));
        // For parameter entities the later declaration replaces the earlier.
        assertEquals("second", dtd.getParameterEntity("p").getValue());

        // There is no notation map until the first notation is added.
        assertNull(dtd.getNotations());
        Notation gif = new Notation("image/gif");
        dtd.addNotation("gif", gif);
        assertSame(gif, dtd.getNotations().get("gif"));
    }
}
