package net.branolio.exml;

import java.util.Collection;

/**
 * A last in, first out collection.
 */
interface Stack extends Collection
{
    /**
     * Push an item on the top of the stack.
     */
    public void push(Object object);

    /**
     * View the item at the top of the stack.
     */
    public Object peek();

    /**
     * Remove and return the item at the top of the stack.
     */
    public Object pop();
}
