/*
 * Immutable record of one place: id, title, HTML description, detail link, map point, boundary
 * list and KeywordMatch. Equality, hashing and text are all built from these seven fields.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class WikiMapiaPlace {
    public final List boundary;
    public final String descriptionHtml;
    public final String detailUrl;
    public final KeywordMatch match;
    public final LatLng point;
    public final String title;
    public final String id;

    /**
     * Arguments are stored as given. equals and hashCode call methods on each field, so all seven
     * must be non-null for those methods to work.
     */
    public WikiMapiaPlace(String id, String str, String descriptionHtml, String detailUrl, LatLng point, List boundary, KeywordMatch match) {
        this.id = id;
        this.title = str;
        this.descriptionHtml = descriptionHtml;
        this.detailUrl = detailUrl;
        this.point = point;
        this.boundary = boundary;
        this.match = match;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WikiMapiaPlace)) {
            return false;
        }

        WikiMapiaPlace wikiMapiaPlace = (WikiMapiaPlace) obj;

        // Fields are compared in declaration order, and the check stops at the first mismatch.
        // Boundary uses the List's own equals, so element order matters.
        return this.id.equals(wikiMapiaPlace.id) && this.title.equals(wikiMapiaPlace.title) && this.descriptionHtml.equals(wikiMapiaPlace.descriptionHtml) && this.detailUrl.equals(wikiMapiaPlace.detailUrl) && this.point.equals(wikiMapiaPlace.point) && this.boundary.equals(wikiMapiaPlace.boundary) && this.match.equals(wikiMapiaPlace.match);
    }

    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final LatLng getPoint() {
        return this.point;
    }

    public final KeywordMatch getMatch() {
        return this.match;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getBoundary() {
        return this.boundary;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, descriptionHtml, detailUrl, point and boundary into the hash in that
        // order through CommonUtils3 helpers with multiplier 31, then adds match's hash. It draws
        // on the same fields as equals, so equal places hash alike.
        return this.match.hashCode() + CommonUtils3.hashListCombine(this.boundary, (this.point.hashCode() + CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.id.hashCode() * 31, 31, this.title), 31, this.descriptionHtml), 31, this.detailUrl)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form WikiMapiaPlace(id=…, title=…, descriptionHtml=…, detailUrl=…,
        // point=…, boundary=…, match=…). point, boundary and match appear in their own toString
        // form.
        StringBuilder sb = HashUtils.concatFields("WikiMapiaPlace(id=", this.id, ", title=", this.title, ", descriptionHtml=");
        HashUtils.appendFields(sb, this.descriptionHtml, ", detailUrl=", this.detailUrl, ", point=");
        sb.append(this.point);
        sb.append(", boundary=");
        sb.append(this.boundary);
        sb.append(", match=");
        sb.append(this.match);
        sb.append(")");
        return sb.toString();
    }
}
