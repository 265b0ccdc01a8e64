package pro.userx.userattributes;

/**
 * Fields are set only by the private constructor and have no setters, so every instance comes from
 * one of the four builder factories below.
 */
public class Attribute {
    private String name;
    private Object value;
    private Type type;
    private Action action;

    private Attribute(){}

    private Attribute(String name, Object value, Type type, Action action){
        this.name = name;
        this.value = value;
        this.type = type;
        this.action = action;
    }

    public static BooleanAttributeBuilder booleanAttribute(String name) {
        return new BooleanAttributeBuilder(name);
    }

    public static CounterAttributeBuilder counterAttribute(String name) {
        return new CounterAttributeBuilder(name);
    }

    public static NumberAttributeBuilder numberAttribute(String name) {
        return new NumberAttributeBuilder(name);
    }

    public static StringAttributeBuilder stringAttribute(String name) {
        return new StringAttributeBuilder(name);
    }

    public Action getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    /**
     * The runtime class depends on the builder call: String, Double, Long or Boolean. increment()
     * and decrement() without a delta store an Integer 1, not a Long.
     */
    public Object getValue() {
        return value;
    }

    public static class StringAttributeBuilder {
        private final String name;

        /**
         * Use classes like this only via Attribute.stringAttribute(name) rather than creating them manually.
         * @param name name of the attribute.
         */
        StringAttributeBuilder(String name) {
            this.name = name;
        }

        public Attribute set(String value) {
            return new Attribute(name, value, Type.STRING, Action.SET);
        }
    }

    public static class NumberAttributeBuilder {
        private final String name;

        /**
         * Use classes like this only via Attribute.numberAttribute(name) rather than creating them manually.
         * @param name name of the attribute.
         */
        NumberAttributeBuilder(String name) {
            this.name = name;
        }

        /**
         * A double and a long both map to Type.NUMBER but keep their own boxed class. For example,
         * set(3) picks the long overload and stores Long 3, while set(3.0) stores Double 3.0.
         */
        public Attribute set(double value) {
            return new Attribute(name, value, Type.NUMBER, Action.SET);
        }

        public Attribute set(long value) {
            return new Attribute(name, value, Type.NUMBER, Action.SET);
        }
    }

    public static class BooleanAttributeBuilder {
        private final String name;

        /**
         * Use classes like this only via Attribute.booleanAttribute(name) rather than creating them manually.
         * @param name name of the attribute.
         */
        BooleanAttributeBuilder(String name) {
            this.name = name;
        }

        public Attribute set(boolean value) {
            return new Attribute(name, value, Type.BOOLEAN, Action.SET);
        }
    }

    public static class CounterAttributeBuilder {
        private final String name;

        /**
         * Use classes like this only via Attribute.counterAttribute(name) rather than creating them manually.
         * @param name name of the attribute.
         */
        CounterAttributeBuilder(String name) {
            this.name = name;
        }

        /**
         * The delta is stored as given, not negated. The direction comes from Action.DECREMENT, so
         * decrement(5) stores 5.
         */
        public Attribute decrement() {
            return new Attribute(name,1, Type.COUNTER, Action.DECREMENT);
        }

        public Attribute decrement(long delta) {
            return new Attribute(name, delta, Type.COUNTER, Action.DECREMENT);
        }

        /**
         * The int literal boxes to Integer, unlike the Long from increment(long).
         */
        public Attribute increment() {
            return new Attribute(name, 1, Type.COUNTER, Action.INCREMENT);
        }

        public Attribute increment(long delta) {
            return new Attribute(name, delta, Type.COUNTER, Action.INCREMENT);
        }

        /**
         * Replaces the counter outright instead of adjusting it.
         */
        public Attribute set(long counter) {
            return new Attribute(name, counter, Type.COUNTER, Action.SET);
        }
    }

}
