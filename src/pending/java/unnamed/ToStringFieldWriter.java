package unnamed;

public final class ToStringFieldWriter extends MapUtils2 {

    public final boolean flag;

    public ToStringFieldWriter(boolean flag) { this.flag = flag; }

    @Override
    public final void addPart(RequestBuilder builder, Object value) {
        if (value == null) return;
        builder.addField(value.toString(), null, this.flag);
    }

}
