// enableDisable('off,on:field:field,...'): for each pair of radio buttons, the fields after the pair
// are enabled when the second radio button is checked, disabled otherwise.
function enableDisable(spec) {
	var groups = spec.split(",");
	for (var i = 0; i + 1 < groups.length; i += 2) {
		var targets = groups[i + 1].split(":");
		var on = document.getElementById(targets[0]);
		for (var j = 1; j < targets.length; j++) {
			var field = document.getElementById(targets[j]);
			if (field != null && on != null) {
				field.disabled = !on.checked;
			}
		}
	}
}
