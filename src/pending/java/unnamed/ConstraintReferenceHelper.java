/*
 * Invisible zero-size view that keeps a growable list of referenced view IDs for its
 * ConstraintLayout parent. IDs can come from comma-separated names, from tags matched against the
 * children's layout params, from an int array, or from setTag with a null value. Each name is
 * resolved through a chain of lookups that stops at the first nonzero ID. onAttachedToWindow
 * replays any stored name and tag lists, so they are resolved again once a parent exists.
 * Subclasses supply applyLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ConstraintReferenceHelper extends View {
    /**
     * When this is null, addIdByName and addIdsByTag do nothing.
     */
    public Context context;
    public String tagList;
    public HelperWidget constraintSet;
    /**
     * Only the first referencedIdCount entries are meaningful. The array must already exist before
     * addReferencedId runs.
     */
    public int[] referencedIds;
    public int referencedIdCount;
    public String idsList;
    /**
     * Maps each ID resolved from a name to its trimmed name. It must already exist before a name
     * resolves.
     */
    public HashMap idNameMap;


    public ConstraintReferenceHelper(Context context) {
        super(context);
    }


    /**
     * Scans the children in order and returns the ID of the first whose resource entry name equals
     * name. Children without an ID (-1) are skipped, and IDs with no resource entry are treated as
     * no match. A return of 0 means not found.
     */
    public final int findIdByEntryName(ConstraintLayout layout, String name) {
        if (name != null) {
            Resources resources = this.context.getResources();
            if (resources != null) {
                int count = layout.getChildCount();

                for (int index = 0; index < count; ++index) {
                    View child = layout.getChildAt(index);
                    if (child.getId() != -1) {
                        String entryName = null;

                        try {
                            entryName = resources.getResourceEntryName(child.getId());
                        } catch (Resources.NotFoundException e) {
                        }

                        if (name.equals(entryName)) {
                            return child.getId();
                        }
                    }
                }
            }
        }

        return 0;
    }


    /**
     * Resolution order: design-time IDs in edit mode, then child entry names, then a static field
     * of ResourceIds, then Resources.getIdentifier in the app package. Each later step runs only
     * while the ID is still 0. The empty-name check happens before trimming.
     */
    public final void addIdByName(String name) {
        ConstraintLayout layout = null;
        Context context = this.context;
        if (name.length() != 0) {
            if (context != null) {
                String nameTrim = name.trim();
                int id = 0;
                if (this.getParent() instanceof ConstraintLayout) {
                    layout = (ConstraintLayout)this.getParent();
                }

                if (this.isInEditMode() && layout != null) {
                    Object object = null;
                    HashMap designIds = layout.mDesignIds;
                    if (nameTrim != null && designIds != null && designIds.containsKey(nameTrim)) {
                        object = designIds.get(nameTrim);
                    }

                    if (object instanceof Integer) {
                        id = (int)(Integer)object;
                    }
                }

                if (id == 0 && layout != null) {
                    id = this.findIdByEntryName(layout, nameTrim);
                }

                if (id == 0) {
                    try {
                        // getField throws for unknown names, and the exception is swallowed so the
                        // next lookup can run. getInt(null) reads a static field.
                        id = ResourceIds.class.getField(nameTrim).getInt((Object)null);
                    } catch (Exception ignored) {
                    }
                }

                if (id == 0) {
                    Resources resources = context.getResources();
                    String packageName = context.getPackageName();
                    // getIdentifier returns 0 when no such ID exists, so an unresolved name adds
                    // nothing.
                    id = resources.getIdentifier(nameTrim, "id", packageName);
                }

                if (id != 0) {
                    // addReferencedId does not check for duplicates, so a name listed twice is
                    // appended twice.
                    this.idNameMap.put(id, nameTrim);
                    this.addReferencedId(id);
                }
            }
        }
    }


    public final void addReferencedId(int id) {
        // The helper never references its own ID.
        if (id != this.getId()) {
            int count = this.referencedIdCount + 1;
            int[] referencedIds = this.referencedIds;
            // The array doubles when full. For example, with length 4 and four IDs stored, a fifth
            // ID makes count 5, which exceeds 4, so the array is copied to length 8.
            if (count > referencedIds.length) {
                this.referencedIds = Arrays.copyOf(referencedIds, referencedIds.length * 2);
                referencedIds = this.referencedIds;
            }

            referencedIds[this.referencedIdCount] = id;
            ++this.referencedIdCount;
        }
    }


    public abstract void applyLayout(MeasureRequest layout, boolean flag);


    /**
     * Passes constraintSet to the view's layout params only when that set is non-null and the
     * params are LayoutParamsCompat.
     */
    public final void applyConstraintSet() {
        if (this.constraintSet != null) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            if (params instanceof LayoutParamsCompat) {
                ((LayoutParamsCompat)params).constraintSet = this.constraintSet;
            }
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        String list = this.idsList;
        // Both replays reset the count, so when both lists are set, the tag list runs second and
        // its IDs replace the ones resolved from names.
        if (list != null) {
            this.setIds(list);
        }

        list = this.tagList;
        if (list != null) {
            this.setReferenceTags(list);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures to zero size, and onDraw draws nothing, so the helper takes no space and shows
        // nothing on screen.
        this.setMeasuredDimension(0, 0);
    }


    /**
     * Stores the list even when it is null, which stops onAttachedToWindow from replaying it.
     * Otherwise it splits on commas: "a,b,,c" calls addIdByName with "a", "b", "" and "c", and the
     * empty piece is ignored.
     */
    public void setIds(String idsList) {
        this.idsList = idsList;
        if (idsList == null) {
            return;
        }

        int start = 0;
        this.referencedIdCount = 0;

        int comma;
        do {
            comma = idsList.indexOf(',', start);
            if (comma == -1) {
                this.addIdByName(idsList.substring(start));
                break;
            }

            this.addIdByName(idsList.substring(start, comma));
            start = comma + 1;
        } while (true);

    }


    /**
     * Uses the same splitting as setIds, but each piece is resolved as a tag that can match
     * several children.
     */
    public void setReferenceTags(String referenceTags) {
        this.tagList = referenceTags;
        if (referenceTags == null) {
            return;
        }

        int start = 0;
        this.referencedIdCount = 0;

        do {
            int comma = referenceTags.indexOf(',', start);
            if (comma == -1) {
                this.addIdsByTag(referenceTags.substring(start));
                return;
            }

            this.addIdsByTag(referenceTags.substring(start, comma));
            start = comma + 1;
        } while (true);
    }


    /**
     * Clears idsList so attaching later does not replace these IDs with resolved names. tagList is
     * left as it is, so a stored tag list would still replace them.
     */
    public void setReferencedIds(int[] ids) {
        this.idsList = null;
        this.referencedIdCount = 0;

        for (int id : ids) {
            this.addReferencedId(id);
        }

    }


    @Override
    public final void setTag(int key, Object tag) {
        super.setTag(key, tag);
        if (tag == null && this.idsList == null) {
            this.addReferencedId(key);
        }

    }


    /**
     * Adds every child whose LayoutParamsCompat tag equals the trimmed name and that has an ID, in
     * child order. Without a ConstraintLayout parent nothing is added.
     */
    public final void addIdsByTag(String tagName) {
        if (tagName.length() != 0) {
            Context context = this.context;
            if (context != null) {
                tagName = tagName.trim();
                ConstraintLayout parent = null;
                if (this.getParent() instanceof ConstraintLayout) {
                    parent = (ConstraintLayout)this.getParent();
                }

                if (parent != null) {
                    int count = parent.getChildCount();

                    for (int index = 0; index < count; ++index) {
                        View child = parent.getChildAt(index);
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        if (params instanceof LayoutParamsCompat) {
                            LayoutParamsCompat childParams = (LayoutParamsCompat)params;
                            if ((tagName.equals(childParams.tag)) && (child.getId() != -1)) {
                                this.addReferencedId(child.getId());
                            }
                        }
                    }
                }
            }
        }
    }


    public int[] getReferencedIds() {
        // Returns a copy trimmed to the used entries, so callers cannot change the internal array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }
}
