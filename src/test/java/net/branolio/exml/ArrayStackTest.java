/*
 * Checks the array-backed Stack. Pop and peek work last in, first out, and both throw
 * NoSuchElementException on an empty stack. The iterator walks from top to bottom and may remove
 * only the element it has just returned while that element is the top. Capacity doubles as the
 * stack fills, halves as it empties, goes back to its starting size on clear and rejects zero.
 */
package net.branolio.exml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class ArrayStackTest
{
    @Test
    void lastInFirstOut()
    {
        Stack stack = new ArrayStack();
        stack.push("a");
        stack.push("b");
        stack.push("c");
        assertEquals("c", stack.peek());

        // Iteration runs from the top down, the reverse of push order.
        Iterator iter = stack.iterator();
        assertEquals("c", iter.next());
        assertEquals("b", iter.next());
        assertEquals("a", iter.next());
        assertFalse(iter.hasNext());

        assertEquals("c", stack.pop());
        assertEquals("b", stack.pop());
        assertEquals("a", stack.pop());
        // Both empty-stack calls must throw NoSuchElementException, and the empty catch is the
        // pass case.
        try
        {
            stack.pop();
            fail("pop of an empty stack");
        }
        catch (NoSuchElementException e)
        {
        }
        try
        {
            stack.peek();
            fail("peek of an empty stack");
        }
        catch (NoSuchElementException e)
        {
        }
    }

    @Test
    void iteratorRemovesOnlyTheTop()
    {
        Stack stack = new ArrayStack();
        stack.push("a");
        stack.push("b");
        stack.push("c");
        Iterator iter = stack.iterator();
        // Before the first next there is no current element, so remove is refused with its own
        // message.
        assertRemoveRefused(iter, "Call next first");

        assertEquals("c", iter.next());
        // c is both the element just returned and the top, so removing it works and iteration goes
        // on with b.
        iter.remove();
        assertEquals(2, stack.size());
        assertEquals("b", stack.peek());

        assertEquals("b", iter.next());
        assertEquals("a", iter.next());
        // a is not the top while b remains, so remove is refused.
        assertRemoveRefused(iter, "Cannot remove non-top elements");
    }

    /**
     * Passes only if remove throws UnsupportedOperationException with exactly the given message.
     */
    static void assertRemoveRefused(Iterator iter, String message)
    {
        try
        {
            iter.remove();
            fail("remove allowed");
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    void capacityGrowsAndShrinks()
    {
        ArrayStack stack = new ArrayStack(4);
        for (int i = 0; i < 9; i++)
            stack.push(Integer.valueOf(i));
        // Starting at 4, capacity doubles to 8 on the fifth push and to 16 on the ninth, holding
        // items 0 to 8.
        assertEquals(16, stack.capacity());

        stack.pop();
        stack.pop();
        // After two pops 7 items remain and capacity holds at 16; the third pop, leaving 6, is the
        // one that halves it to 8.
        assertEquals(16, stack.capacity());
        // Under half full: halved, and the top survives the copy.
        assertEquals(Integer.valueOf(6), stack.pop());
        assertEquals(8, stack.capacity());
        assertEquals(Integer.valueOf(5), stack.peek());

        stack.clear();
        // clear goes back to the 4 given at construction, and a push and pop at that size leave it
        // there.
        assertEquals(4, stack.capacity());
        stack.push("x");
        stack.pop();
        assertEquals(4, stack.capacity());

        try
        {
            new ArrayStack(0);
            fail("capacity 0 allowed");
        }
        catch (IllegalArgumentException e)
        {
        }
    }
}
