/*
 * Walks through the library end to end. It builds a required ID rule and a memo/letter name-group
 * rule that defaults to memo, attaches both to a (to, body) element rule and prints the DTD that
 * holds it. It then prints a document whose only root is a note element. Last, it tries to fix the
 * group rule to a value outside its group and prints the exception message instead of stopping.
 */
import java.util.Arrays;

import net.branolio.exml.Attribute;
import net.branolio.exml.AttributeRule;
import net.branolio.exml.AttributeRuleException;
import net.branolio.exml.AttributeValueType;
import net.branolio.exml.Document;
import net.branolio.exml.Dtd;
import net.branolio.exml.Element;
import net.branolio.exml.ElementRule;

/**
 * Declares a small DTD, builds a document and shows a refused
 * FIXED value. Run: java -cp target/classes examples/Example.java
 */
public class Example
{
    public static void main(String[] args)
    {
        AttributeRule id = new AttributeRule(AttributeValueType.ID, "id");
        id.setRequired();
        // The NAME_GROUP constructor takes the list of allowed names, not an attribute name, so
        // the name comes from setName.
        AttributeRule type = new AttributeRule(AttributeValueType.NAME_GROUP,
                                               Arrays.asList(new String[] { "memo", "letter" }));
        type.setName("type");
        // A default without #REQUIRED prints as type (memo | letter) "memo".
        type.setDefault("memo");

        ElementRule note = new ElementRule("(to, body)");
        note.addAttributeRule(id);
        note.addAttributeRule(type);
        Dtd dtd = new Dtd();
        dtd.addElementRule("note", note);
        System.out.print(dtd);

        Document document = new Document();
        // Prints after the XML declaration as <note id="n1" type="memo"/>.
        document.appendChild(new Element("note",
                                         Arrays.asList(new Attribute[] { new Attribute("id", "n1"),
                                                                         new Attribute("type", "memo") }),
                                         false));
        System.out.println(document);

        try
        {
            // fax is not in the memo/letter group, so setFixed throws AttributeRuleException, as
            // AttributeRuleTest shows with memos.
            type.setFixed("fax");
        }
        catch (AttributeRuleException e)
        {
            System.out.println(e.getMessage());
        }
    }
}
