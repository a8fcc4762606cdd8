package net.branolio.exml;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A stack implemented using an array.
 *
 */
final class ArrayStack extends AbstractCollection implements Stack
{
    /**
     * Array to build into a stack. Stack has an initial size and
     * will expand up to 2^31 number of elements or until memory
     * runs out.
     */
    private Object[] items;

    /**
     * Number of items in the current stack;
     */
    private int size;

    /**
     * Initial capacity of the stack, below which it will not
     * resize.
     */
    private int initialCapacity;

    /**
     * Construct a default ArrayStack with a capacity of 16.
     */
    public ArrayStack()
    {
        this(16);
    }

    /**
     * Construct an ArrayStack with the specified number of
     * entries.
     *
     * @param initialCapacity initial number of items in the stack
     * that indicates its starting capacity
     * @exception IllegalArgumentException parameter must be greater
     * than zero.
     */
    public ArrayStack(int initialCapacity)
    {
        // Zero is rejected because doubling a zero-length array leaves it at zero, so the first
        // add would fail.
        if (initialCapacity <= 0)
            throw new IllegalArgumentException
                ("Must specify non-zero, positive capacity: "
                 + initialCapacity);

        items = new Object[initialCapacity];
        size = 0;
        this.initialCapacity = initialCapacity;
    }

    // Inherit doc comment
    public int size()
    {
        return size;
    }

    // If the stack reaches the current capacity, it is
    // automatically expanded.
    private void expandIfNeeded()
    {
        // Resize if necessary
        if (size == items.length)
        {
            // Double the capcity
            Object[] newItems = new Object[items.length * 2];
            // Capacity doubles, e.g. 16 to 32 to 64, so a long run of pushes copies only a few
            // times.
            System.arraycopy(items, 0, newItems, 0, size);
            items = newItems;
        }
    }

    // If the stack drops below half of the current capacity, it is
    // automatically contracted: back to the initial capacity when
    // at most half of that is used, otherwise to half its length.
    private void shrinkIfNeeded()
    {
        // Never shrinks below the initial capacity, and only once under half full. E.g. initial
        // 16, length 64: size 31 gives 32, size 8 gives 16.
        if (items.length > initialCapacity
            &&
            (size < (items.length / 2)))
        {
            int newSize;
            if (size <= (initialCapacity / 2))
                newSize = initialCapacity;
            else
                newSize = items.length / 2;

            Object[] newItems = new Object[newSize];
            System.arraycopy(items, 0, newItems, 0, size);

            items = newItems;
        }
    }

    /**
     * Append an object to the end of the stack, which will be when
     * the stack is enumerated.
     */
    public boolean add(Object item)
    {
        expandIfNeeded();
        // The expand check runs before the store so index size is always inside the array.
        items[size++] = item;
        return true;
    }

    private class ArrayStackIterator implements Iterator
    {
        /**
         * The iterator captures size when created and walks from the top down to index 0.
         */
        int at = size;

        public Object next()
        {
            if (at == 0)
                throw new NoSuchElementException("No more elements");

            return items[--at];
        }

        public boolean hasNext()
        {
            return at != 0;
        }

        public void remove()
        {
            // at == size means next has not been called yet. Only the top element, returned by the
            // first next, may be removed.
            if (at == size)
                throw new UnsupportedOperationException("Call next first");
            else if (at != size - 1)
                throw new UnsupportedOperationException
                    ("Cannot remove non-top elements");

            // After the pop, size equals at again, so a second remove throws and iteration
            // continues below.
            pop();
        }
    }

    /**
     * Iterate over the elements of the stack, beginning with the
     * last one added to next.
     */
    public Iterator iterator()
    {
        return new ArrayStackIterator();
    }

    /**
     * Remove all items
     */
    public void clear()
    {
        size = 0;
        // With size 0, this returns the array to the initial capacity if it had grown.
        shrinkIfNeeded();
    }

    /**
     * Push an item on the stack.
     * @param object object to push on the top of the stack
     */
    public void push(Object object)
    {
        add(object);
    }

    /**
     * View the item at the top of the stack
     * @return the object on the top of the stack, unless the stack
     * is empty in which it will throw an NoSuchElementException.
     */
    public Object peek()
    {
        if (size == 0)
            throw new NoSuchElementException("Empty ArrayStack");
        else
            return items[size - 1];
    }

    /**
     * Pop an item off the top of the stack
     * @return the object on the top of the stack, unless the stack
     * is empty in which it will throw a NoSuchElementException.
     */
    public Object pop()
    {
        Object top;
        if (size == 0)
            throw new NoSuchElementException("Empty ArrayStack");
        else
        {
            // This runs before size drops, so the shrunken copy still holds the top element read
            // next.
            shrinkIfNeeded();
            top = items[--size];
            // Clearing the slot drops the stack's reference to the popped object.
            items[size] = null;
        }

        return top;
    }

    public String toString()
    {
        // This reserves about 8 characters per array slot.
        StringBuffer sb = new StringBuffer(items.length << 3);

        sb.append("ArrayStack [");

        for (int i = 0; i < size; i++)
        {
            sb.append(items[i]);
            sb.append(' ');
        }

        sb.append(']');
        return sb.toString();
    }

    // So we can unit test adding and removing
    int capacity()
    {
        return items.length;
    }
}
