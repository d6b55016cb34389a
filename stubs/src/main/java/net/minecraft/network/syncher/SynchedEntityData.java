// Stand-in for Minecraft's SynchedEntityData: the values of an entity kept in step with clients.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    private final DataItem<?>[] itemsById;

    public SynchedEntityData(DataItem<?>... items) {
        this.itemsById = items;
    }

    public DataItem<?>[] items() { return itemsById; }

    public static class DataItem<T> {
        private T value;
        private boolean dirty;

        public DataItem(T value) {
            this.value = value;
        }

        public T getValue() { return value; }

        public void setValue(T value) {
            this.value = value;
            this.dirty = true;
        }

        public boolean isDirty() { return dirty; }
    }
}
