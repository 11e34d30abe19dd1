/*
 * Runs one of two callbacks, chosen by kind. Kind 0 passes the owner's scope and an ib1.a wrapping
 * the action to ah0.g, then returns yy8.a. Any other kind turns a regex group index into an fi5
 * holding that group's text and range.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;

public final class ActionFunction implements us3 {
	public final int kind;
	public final Object $tmp0;

	public ActionFunction(Object obj, int kind) {
		this.kind = kind;
		this.$tmp0 = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				ib1 owner = (ib1) this.$tmp0;
				ss3 action = (ss3) obj;
				ff1 scope = owner.c;
				au1 dispatchers = h42.a;
				ah0.g(scope, rg5.a.u0(), null, new ib1.a(action, null), 2);
				return yy8.a;
			default:
				hi5.b groups = (hi5.b) this.$tmp0;
				int groupIndex = (Integer) obj;
				Matcher matcher = groups.this$0.a;
				mg4 range = x07.n(matcher.start(groupIndex), matcher.end(groupIndex));
				fi5 groupValue = null;
				// Matcher.start and end return -1 for a group that took no part in the match. A
				// negative range.b gives null instead of an fi5.
				if (range.b >= 0) {
					String result = matcher.group(groupIndex);
					Objects.requireNonNull(result);
					groupValue = new fi5(result, range);
				}

				return groupValue;
		}
	}
}
