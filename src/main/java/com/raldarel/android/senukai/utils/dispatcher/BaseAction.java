/*
 * Holds an action's type, payload and requester in final fields and gives it value semantics: two
 * actions are equal when all three match, and the hash mixes the same three values. The Builder
 * collects fields one at a time, either from scratch or copied from an existing action by
 * toBuilder, and build() checks that a type is set before creating a ParcelableAction.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import androidx.annotation.Nullable;

abstract class BaseAction extends Action {

    public final String type;
    public final Object object;
    public final Long requester;

    /**
     * Rejects a null type up front, so getType, equals and hashCode use it without checks; payload
     * and requester may be null.
     */
    public BaseAction(String type, @Nullable Object object, @Nullable Long requester) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.object = object;
        this.requester = requester;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Action through its getters, not only BaseAction; a null field equals
        // only null, and payload equality depends on the payload's own equals.
        if (o instanceof Action) {
            Action that = (Action) o;
            return this.type.equals(that.getType())
                    && (this.object == null ? that.getObject() == null : this.object.equals(that.getObject()))
                    && (this.requester == null ? that.getRequester() == null : this.requester.equals(that.getRequester()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before folding in each field with XOR, so field order affects the
        // result, and a null field contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (this.object == null) ? 0 : this.object.hashCode();
        h$ *= 1000003;
        h$ ^= (this.requester == null) ? 0 : this.requester.hashCode();
        return h$;
    }

    @Override
    @Nullable
    public Object getObject() {
        return object;
    }

    @Override
    @Nullable
    public Long getRequester() {
        return requester;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public Action.Builder toBuilder() {
        return new BaseAction.Builder(this);
    }

    @Override
    public String toString() {
        return "Action{"
                + "type=" + type + ", "
                + "object=" + object + ", "
                + "requester=" + requester
                + "}";
    }

    /**
     * Fields start null; the copying constructor is reached only through toBuilder.
     */
    public static class Builder extends Action.Builder {
        public String type;
        public Object object;
        public Long requester;

        public Builder() {}
        /**
         * Copies through the getters, so any Action can be the source.
         */
        private Builder(Action source) {
            this.type = source.getType();
            this.object = source.getObject();
            this.requester = source.getRequester();
        }

        @Override
        public Action.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public Action.Builder object(Object object) {
            this.object = object;
            return this;
        }

        @Override
        public Action.Builder requester(Long requester) {
            this.requester = requester;
            return this;
        }

        @Override
        public Action build() {
            // Collects the names of missing required fields; only type is required, so the message
            // ends in " type" when it is absent.
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // This is the only place actions are built, so every action made through a builder is
            // a ParcelableAction.
            return new ParcelableAction(type, object, requester);
        }
    }
}
