/*
 * Tracks one address group under a parent balancer helper, holding its connectivity state, the
 * current picker and a child SwitchingBalancer that runs the chosen policy. The constructor starts
 * in CONNECTING and switches the child balancer to the given policy provider, and toString reports
 * the address, state, picker type, current child balancer class and the deactivated flag.
 */
package unnamed;

public final class AddressSubchannel {
    public final SocketAddressList address;
    public final SwitchingBalancer balancer;
    public final BalancerHelper channel;
    public boolean deactivated;
    public SubchannelPicker picker;
    public final ProviderKey listener;
    public ConnectivityState state;

    public AddressSubchannel(BalancerHelper balancerHelper, SocketAddressList socketAddressList, ProviderKey policyProvider, SubchannelPicker initialPicker) {
        this.channel = balancerHelper;
        this.address = socketAddressList;
        this.listener = policyProvider;
        this.deactivated = false;
        this.picker = initialPicker;
        // The child balancer gets a helper bound to this object, and switchTo runs last, after
        // every field has been set.
        this.balancer = new SwitchingBalancer(new AddressHelper(this, (byte) 1));
        this.state = ConnectivityState.CONNECTING;
        this.balancer.switchTo(policyProvider);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address = ");
        sb.append(this.address);
        sb.append(", state = ");
        sb.append(this.state);
        sb.append(", picker type: ");
        sb.append(this.picker.getClass());
        sb.append("");
        sb.append(this.balancer.currentBalancer().getClass());
        sb.append(this.deactivated ? ", deactivated" : "");
        return sb.toString();
    }
}
