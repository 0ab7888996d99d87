package unnamed;

import java.util.ArrayList;

/**
 * Rule at priority 1. compare only ever returns 2 or 3. Non-special pairs get 3 only when
 * BlendModeNames.isSameSignature rejects them.
 */
public final class OverrideChecker implements ValueResolver {
    @Override
    public final int priority() {
        return 1;
    }

    @Override
    public final int compare(MemberDescriptor first, MemberDescriptor second, AbstractClassifier owner) {
        // The labelled block lets a name that fails both name tests skip the extra checks and fall
        // through to the signature comparison at the end.
        specialCheck:
        if (first instanceof ChainableCollection && (second instanceof FunctionSymbol) && !TimeUtils.isFromBuiltIns(second)) {
            int state = Flags3.state;
            FunctionSymbol functionSymbol = (FunctionSymbol) second;
            NamedDescriptor namedDescriptor = (NamedDescriptor) functionSymbol;
            Identifier name = namedDescriptor.getName();
            // The name goes on to the checks below if either Flags3.isSpecial or
            // InAppMessageFactory.isKnownTrigger accepts it.
            if (!Flags3.isSpecial(name)) {
                ArrayList specialNames = SpecialNameList.names;
                if (!InAppMessageFactory.isKnownTrigger(namedDescriptor.getName())) {
                    break specialCheck;
                }
            }
            ChainableCollection findSpecialMapping = AppUtils2.findSpecialMapping((ChainableCollection) first);
            boolean firstIsFunction = first instanceof FunctionSymbol;
            FunctionSymbol functionSymbol2 = firstIsFunction ? (FunctionSymbol) first : null;
            // Returns 2 when first is not a FunctionSymbol or differs in isExpect2, unless a
            // special mapping exists and second is isExpect2.
            if ((functionSymbol2 == null || functionSymbol.isExpect2() != functionSymbol2.isExpect2()) && (findSpecialMapping == null || !functionSymbol.isExpect2())) {
                return 2;
            }
            if ((owner instanceof SpecialContext) && functionSymbol.getOriginal3() == null && findSpecialMapping != null && !AppUtils2.findCorrespondingSupertype(owner, findSpecialMapping)) {
                if (!(findSpecialMapping instanceof FunctionSymbol) || !firstIsFunction || Flags3.findFlag((FunctionSymbol) findSpecialMapping) == null) {
                    return 2;
                }
                // Both sides are formatted with mode 2, with first taken through copyDefault. Only
                // an exact string match gets past this check.
                String formatSignature = ActionDispatcher6.formatSignature(functionSymbol, 2);
                FunctionSymbol copy = ((FunctionSymbol) first).copyDefault();
                if (!formatSignature.equals(ActionDispatcher6.formatSignature(copy, 2))) {
                    return 2;
                }
            }
        }
        return BlendModeNames.isSameSignature(first, second) ? 2 : 3;
    }
}
