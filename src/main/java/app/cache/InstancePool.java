/*
 * Builds a singly linked free list of count prebuilt nodes behind a sentinel head node, pushing
 * each node at the front and marking it inUse while it sits in the list. size counts the linked
 * nodes. A taker locks the head, unlinks head.next and clears inUse.
 */
package app.cache;

public class InstancePool {
    public volatile int size;
    public PoolNode head;

    public InstancePool(final Class<? extends PoolNode> clazz, final int count) {
        this.size = 0;
        this.head = new PoolNode();
        synchronized (this.head) {
            this.head.inUse = true;
            for (int i = 0; i < count; ++i) {
                try {
                    // Needs a reachable no-argument constructor; an instance that fails to build
                    // is skipped, so size can end below count.
                    final PoolNode poolNode = clazz.newInstance();
                    poolNode.inUse = true;
                    // The new node is linked to the old first node before head points at it, so
                    // the chain never breaks.
                    poolNode.setNext(this.head.getNext(), false);
                    this.head.setNext(poolNode, false);
                    ++this.size;
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static class PoolNode {
        public boolean inUse;
        public PoolNode next;

        public PoolNode getNext() {
            return this.next;
        }

        public void setNext(final PoolNode next, final boolean strict) {
            // With strict set, a node still marked inUse refuses to be relinked.
            if (this.inUse && strict) {
                throw new RuntimeException("WTF");
            }
            this.next = next;
        }
    }
}
