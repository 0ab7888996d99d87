package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The declaration renderer's options: fifty switches, each held by an observable-property
 * delegate (ConnectivityMonitor kind 28) that refuses writes once lockState is locked. properties
 * lists the reflected property of each switch, in the order CacheUtils.copyState indexes them.
 */
public final class ProcessInfo {
    public static final ClassifierType[] properties = {
        new PropertyReference2(ProcessInfo.class, "extraSetting1", "getExtraSetting1()Ljava/lang/Object;", 0),
        new PropertyReference2(ProcessInfo.class, "option1", "getOption1()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option2", "getOption2()Z", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting2", "getExtraSetting2()Ljava/util/Set;", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting3", "getExtraSetting3()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option5", "getOption5()Z", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting4", "getExtraSetting4()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option7", "getOption7()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option8", "getOption8()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option9", "getOption9()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option10", "getOption10()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option11", "getOption11()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option12", "getOption12()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option13", "getOption13()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option14", "getOption14()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option15", "getOption15()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option16", "getOption16()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option17", "getOption17()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option18", "getOption18()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option19", "getOption19()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option20", "getOption20()Lkotlin/jvm/functions/Function1;", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting5", "getExtraSetting5()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option22", "getOption22()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option23", "getOption23()Lkotlin/jvm/functions/Function1;", 0),
        new PropertyReference2(ProcessInfo.class, "option24", "getOption24()Lkotlin/jvm/functions/Function1;", 0),
        new PropertyReference2(ProcessInfo.class, "option25", "getOption25()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option26", "getOption26()Lunnamed/ClassifierInfo;", 0),
        new PropertyReference2(ProcessInfo.class, "option27", "getOption27()Lunnamed/FlagsProperty;", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting6", "getExtraSetting6()Ljava/lang/Object;", 0),
        new PropertyReference2(ProcessInfo.class, "option29", "getOption29()Lunnamed/ClassDescriptor;", 0),
        new PropertyReference2(ProcessInfo.class, "option30", "getOption30()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option31", "getOption31()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option32", "getOption32()Lunnamed/FormatMode;", 0),
        new PropertyReference2(ProcessInfo.class, "option33", "getOption33()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option34", "getOption34()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option35", "getOption35()Ljava/util/Set;", 0),
        new PropertyReference2(ProcessInfo.class, "extraSetting7", "getExtraSetting7()Ljava/util/Set;", 0),
        new PropertyReference2(ProcessInfo.class, "option37", "getOption37()Lkotlin/jvm/functions/Function1;", 0),
        new PropertyReference2(ProcessInfo.class, "option38", "getOption38()Lunnamed/SupertypeInfo;", 0),
        new PropertyReference2(ProcessInfo.class, "option39", "getOption39()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option40", "getOption40()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option41", "getOption41()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option42", "getOption42()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option43", "getOption43()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option44", "getOption44()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option45", "getOption45()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option46", "getOption46()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option47", "getOption47()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option48", "getOption48()Z", 0),
        new PropertyReference2(ProcessInfo.class, "option49", "getOption49()Z", 0)
    };

    public final RendererOptionsState lockState = new RendererOptionsState();
    public final ConnectivityMonitor extraSetting1 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option1 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option2 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting2 = new ConnectivityMonitor(Collections.emptySet(), lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting3 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option5 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting4 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option7 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option8 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option9 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option10 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option11 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option12 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option13 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option14 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option15 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option16 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option17 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option18 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option19 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option20 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting5 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option22 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option23 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option24 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option25 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option26 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option27 = new ConnectivityMonitor(FlagsProperty.INSTANCE, lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting6 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option29 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option30 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option31 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option32 = new ConnectivityMonitor(FormatMode.PRETTY, lockState, (byte) 28);
    public final ConnectivityMonitor option33 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option34 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option35 = new ConnectivityMonitor(Collections.emptySet(), lockState, (byte) 28);
    public final ConnectivityMonitor extraSetting7 = new ConnectivityMonitor(Collections.emptySet(), lockState, (byte) 28);
    public final ConnectivityMonitor option37 = new ConnectivityMonitor(null, lockState, (byte) 28);
    public final ConnectivityMonitor option38 = new ConnectivityMonitor(SupertypeInfo.NO_ARGUMENTS, lockState, (byte) 28);
    public final ConnectivityMonitor option39 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option40 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option41 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option42 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option43 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option44 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option45 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option46 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option47 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);
    public final ConnectivityMonitor option48 = new ConnectivityMonitor(Boolean.TRUE, lockState, (byte) 28);
    public final ConnectivityMonitor option49 = new ConnectivityMonitor(Boolean.FALSE, lockState, (byte) 28);

    public boolean getOption5() {
        return ((Boolean) option5.target).booleanValue();
    }

    public boolean getOption8() {
        return ((Boolean) option8.target).booleanValue();
    }

    public boolean getOption11() {
        return ((Boolean) option11.target).booleanValue();
    }

    public boolean getOption13() {
        return ((Boolean) option13.target).booleanValue();
    }

    public boolean getOption25() {
        return ((Boolean) option25.target).booleanValue();
    }

    public boolean getOption39() {
        return ((Boolean) option39.target).booleanValue();
    }

    public boolean getOption44() {
        return ((Boolean) option44.target).booleanValue();
    }

    public boolean getOption48() {
        return ((Boolean) option48.target).booleanValue();
    }

    public Function1 getOption24() {
        return (Function1) option24.target;
    }

    public ClassifierInfo getOption26() {
        return (ClassifierInfo) option26.target;
    }

    public FlagsProperty getOption27() {
        return (FlagsProperty) option27.target;
    }

    public FormatMode getOption32() {
        return (FormatMode) option32.target;
    }

    public SupertypeInfo getOption38() {
        return (SupertypeInfo) option38.target;
    }

    public void setOption1(Boolean value) {
        option1.setOptionValue(properties[1], value);
    }

    public void setOption22(Boolean value) {
        option22.setOptionValue(properties[22], value);
    }

    public void setOption29(ClassDescriptor value) {
        option29.setOptionValue(properties[29], value);
    }

    public void setOption30(Boolean value) {
        option30.setOptionValue(properties[30], value);
    }

    public void setOption31(Boolean value) {
        option31.setOptionValue(properties[31], value);
    }

    public Object getExtraSetting1() {
        return (Object) extraSetting1.target;
    }

    public void setExtraSetting1(Object value) {
        extraSetting1.setOptionValue(properties[0], value);
    }

    public Set getExtraSetting2() {
        return (Set) extraSetting2.target;
    }

    public void setExtraSetting2(Set value) {
        extraSetting2.setOptionValue(properties[3], value);
    }

    public Boolean getExtraSetting3() {
        return (Boolean) extraSetting3.target;
    }

    public void setExtraSetting3(Boolean value) {
        extraSetting3.setOptionValue(properties[4], value);
    }

    public Boolean getExtraSetting4() {
        return (Boolean) extraSetting4.target;
    }

    public void setExtraSetting4(Boolean value) {
        extraSetting4.setOptionValue(properties[6], value);
    }

    public Boolean getExtraSetting5() {
        return (Boolean) extraSetting5.target;
    }

    public void setExtraSetting5(Boolean value) {
        extraSetting5.setOptionValue(properties[21], value);
    }

    public Object getExtraSetting6() {
        return (Object) extraSetting6.target;
    }

    public void setExtraSetting6(Object value) {
        extraSetting6.setOptionValue(properties[28], value);
    }

    public Set getExtraSetting7() {
        return (Set) extraSetting7.target;
    }

    public void setExtraSetting7(Set value) {
        extraSetting7.setOptionValue(properties[36], value);
    }
}
